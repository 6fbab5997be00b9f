/*
 * Models a nested report as abstract read-only types. A root Context leads through getSource to
 * ReportRoot, which fans out into Descriptor, AbstractTag, AbstractRecord, Settings and a list of
 * Record values; each Record leads in turn to Slot, then to Key and its Entry, Origin, Policy and
 * Tag parts. Most nested types pair their getters with an abstract builder whose setters return
 * the builder for chaining and whose build() returns the value, and Record and Slot also hand out
 * builders through toBuilder. Every list is an ItemList from this package.
 */
package app.model;

/**
 * The report and every type in it: one type per role. The value classes of this package extend these
 * types and EncoderConfig encodes them.
 */
public abstract class Context {

  public abstract String getName();

  public abstract String getVersion();

  public abstract int getSequence();

  /**
   * A plain string here, while ReportRoot.getPlatform returns an AbstractRecord; the two getters
   * share a name but not a type.
   */
  public abstract String getPlatform();

  public abstract String getArch();

  public abstract String getLocale();

  /**
   * Entry into the nested tree; ContextImpl returns the ReportRoot its constructor received, with
   * no null check.
   */
  public abstract ReportRoot getSource();

  /**
   * The only getter in the whole tree that returns Pair, whose first part is a list of key/value
   * entries.
   */
  public abstract Pair getRegion();

  /**
   * Second level of the tree, implemented by ReportRootImpl; getHost is its one list and may hold
   * any number of Record values.
   */
  public abstract static class ReportRoot {

    public abstract String getName();

    public abstract String getVersion();

    public abstract long getTimestamp();

    public abstract String getOwner();

    public abstract double getRatio();

    /**
     * Returns a Descriptor, although Context.getSource, one level up, uses the same name for a
     * ReportRoot.
     */
    public abstract Descriptor getSource();

    public abstract AbstractTag getBuild();

    public abstract AbstractRecord getPlatform();

    public abstract Settings getDevice();

    public abstract ItemList<Record> getHost();

    public abstract int getStatus();

    public abstract static class Descriptor {

      public abstract String getName();

      public abstract String getValue();

      public abstract String getTag();

      public abstract Tag getKind();

      public abstract String getLabel();

      public abstract String getNote();

      public abstract String getHint();

      /**
       * Distinct from Key.Tag further down: two nested types share the simple name Tag, so a
       * reference outside them needs enough enclosing names to pick the right one.
       */
      public abstract static class Tag {

        public abstract String getText();
      }

      /**
       * Has one setter per Descriptor getter, seven in all, declared in a different order from the
       * getters.
       */
      public abstract static class DescriptorBuilder {

        public abstract DescriptorBuilder setName(String name);

        public abstract DescriptorBuilder setValue(String value);

        public abstract DescriptorBuilder setNote(String note);

        public abstract DescriptorBuilder setHint(String hint);

        public abstract DescriptorBuilder setTag(String tag);

        public abstract DescriptorBuilder setKind(Tag kind);

        public abstract DescriptorBuilder setLabel(String label);

        public abstract Descriptor build();
      }
    }

    public abstract static class AbstractTag {

      public abstract String getToken();

      public abstract static class AbstractTagBuilder {

        public abstract AbstractTagBuilder setToken(String token);

        public abstract AbstractTag build();
      }
    }

    /**
     * code and enabled are primitives and so always have a value, whereas title and url can be
     * null.
     */
    public abstract static class AbstractRecord {

      public abstract int getCode();

      public abstract String getTitle();

      public abstract String getUrl();

      public abstract boolean isEnabled();

      public abstract static class AbstractRecordBuilder {

        public abstract AbstractRecordBuilder setUrl(String url);

        public abstract AbstractRecordBuilder setEnabled(boolean enabled);

        public abstract AbstractRecordBuilder setCode(int code);

        public abstract AbstractRecordBuilder setTitle(String title);

        public abstract AbstractRecord build();
      }
    }

    /**
     * The widest flat type here: nine scalar values with a setter for each, all primitives except
     * the strings mode, host and region.
     */
    public abstract static class Settings {

      public abstract int getPriority();

      public abstract String getHost();

      public abstract int getPort();

      public abstract long getTimeout();

      public abstract long getInterval();

      public abstract boolean isEnabled();

      public abstract int getRetries();

      public abstract String getMode();

      public abstract String getRegion();

      public abstract static class SettingsBuilder {

        public abstract SettingsBuilder setMode(String mode);

        public abstract SettingsBuilder setHost(String host);

        public abstract SettingsBuilder setRegion(String region);

        public abstract SettingsBuilder setPriority(int priority);

        public abstract SettingsBuilder setPort(int port);

        public abstract SettingsBuilder setInterval(long interval);

        public abstract SettingsBuilder setTimeout(long timeout);

        public abstract SettingsBuilder setEnabled(boolean enabled);

        public abstract SettingsBuilder setRetries(int retries);

        public abstract Settings build();
      }
    }

    /**
     * Element type of ReportRoot.getHost. Besides being built from scratch, an existing Record
     * hands out a RecordBuilder through toBuilder, and that builder's build() returns a Record
     * again.
     */
    public abstract static class Record {

      public abstract long getStamp();

      public abstract String getTitle();

      public abstract Slot getSlot();

      public abstract AbstractMeasurement getPlacement();

      public abstract AbstractLabel getAnchor();

      public abstract RecordBuilder toBuilder();

      public abstract static class RecordBuilder {

        public abstract RecordBuilder setSlot(Slot slot);

        public abstract RecordBuilder setPlacement(AbstractMeasurement placement);

        public abstract RecordBuilder setTitle(String title);

        public abstract RecordBuilder setAnchor(AbstractLabel anchor);

        public abstract RecordBuilder setStamp(long stamp);

        public abstract Record build();
      }

      public abstract static class AbstractLabel {

        public abstract String getLabel();

        public abstract static class AbstractLabelBuilder {

          public abstract AbstractLabelBuilder setLabel(String label);

          public abstract AbstractLabel build();
        }
      }

      /**
       * getValue returns a boxed Double, so of these six values only it can be null. An unboxing
       * read such as double v = m.getValue() then throws NullPointerException, while count, level
       * and the two times are primitives.
       */
      public abstract static class AbstractMeasurement {

        public abstract Double getValue();

        public abstract int getCount();

        public abstract boolean isActive();

        public abstract int getLevel();

        public abstract long getStartTime();

        public abstract long getEndTime();

        public abstract static class AbstractMeasurementBuilder {

          public abstract AbstractMeasurementBuilder setValue(Double value);

          public abstract AbstractMeasurementBuilder setCount(int count);

          public abstract AbstractMeasurementBuilder setEndTime(long endTime);

          public abstract AbstractMeasurementBuilder setLevel(int level);

          public abstract AbstractMeasurementBuilder setActive(boolean active);

          public abstract AbstractMeasurementBuilder setStartTime(long startTime);

          public abstract AbstractMeasurement build();
        }
      }

      /**
       * items and extras are two lists of the same Item type. getVisible is a boxed Boolean with a
       * third, null state, so a check like if (slot.getVisible()) throws when it is null.
       */
      public abstract static class Slot {

        public abstract Key getKey();

        public abstract ItemList<Item> getItems();

        public abstract ItemList<Item> getExtras();

        public abstract Boolean getVisible();

        public abstract int getWeight();

        public abstract SlotBuilder toBuilder();

        public abstract static class SlotBuilder {

          public abstract SlotBuilder setVisible(Boolean visible);

          public abstract SlotBuilder setItems(ItemList<Item> items);

          public abstract SlotBuilder setKey(Key key);

          public abstract SlotBuilder setExtras(ItemList<Item> extras);

          public abstract SlotBuilder setWeight(int weight);

          public abstract Slot build();
        }

        /**
         * Unlike the builders above, Key's builder names each setter after its getter with no set
         * prefix, so origin(o) pairs with origin(). Entry, Origin, Policy and Tag below follow the
         * same style, but AbstractTransaction keeps set prefixes.
         */
        public abstract static class Key {

          public abstract ItemList<Entry> optionalKey();

          public abstract Origin origin();

          public abstract Application meta();

          public abstract Policy policy();

          public abstract ItemList<Tag> optionalTags();

          public abstract static class Builder {

            public abstract Builder optionalKey(ItemList<Entry> optionalKey);

            public abstract Builder origin(Origin origin);

            public abstract Builder meta(Application meta);

            public abstract Builder policy(Policy policy);

            public abstract Builder optionalTags(ItemList<Tag> optionalTags);

            public abstract Key build();
          }

          /**
           * Groups a tag string and an int revision with a list of AbstractTransaction, the same
           * element type that Origin.items holds.
           */
          public abstract static class Entry {

            public abstract String tag();

            public abstract int revision();

            public abstract ItemList<AbstractTransaction> entries();

            public abstract static class Builder {

              public abstract Builder tag(String tag);

              public abstract Builder revision(int revision);

              public abstract Builder entries(ItemList<AbstractTransaction> entries);

              public abstract Entry build();
            }

            public abstract static class AbstractTransaction {

              public abstract long getStartTime();

              public abstract String getName();

              public abstract String getDescription();

              public abstract long getEndTime();

              public abstract int getPriority();

              public abstract static class AbstractTransactionBuilder {

                public abstract AbstractTransactionBuilder setName(String name);

                public abstract AbstractTransactionBuilder setDescription(String description);

                public abstract AbstractTransactionBuilder setPriority(int priority);

                public abstract AbstractTransactionBuilder setEndTime(long endTime);

                public abstract AbstractTransactionBuilder setStartTime(long startTime);

                public abstract AbstractTransaction build();
              }
            }
          }

          /**
           * parent() returns another Origin, so origins can form a chain of any length. Nothing in
           * these declarations says how the chain ends, so a loop walking it must decide for
           * itself when to stop.
           */
          public abstract static class Origin {

            public abstract String name();

            public abstract String label();

            public abstract ItemList<Entry.AbstractTransaction> items();

            public abstract Origin parent();

            public abstract int count();

            public abstract static class Builder {

              public abstract Builder name(String name);

              public abstract Builder label(String label);

              public abstract Builder items(ItemList<Entry.AbstractTransaction> items);

              public abstract Builder parent(Origin parent);

              public abstract Builder count(int count);

              public abstract Origin build();
            }
          }

          /**
           * Three values: the strings scope and qualifier, and timeoutMillis, a long with no range
           * given.
           */
          public abstract static class Policy {

            public abstract String scope();

            public abstract String qualifier();

            public abstract long timeoutMillis();

            public abstract static class Builder {

              public abstract Builder scope(String scope);

              public abstract Builder qualifier(String qualifier);

              public abstract Builder timeoutMillis(long timeoutMillis);

              public abstract Policy build();
            }
          }

          /**
           * Two long bounds and two strings; no rule here orders startMillis before endMillis.
           */
          public abstract static class Tag {

            public abstract long startMillis();

            public abstract long endMillis();

            public abstract String name();

            public abstract String label();

            public abstract static class Builder {

              public abstract Builder startMillis(long startMillis);

              public abstract Builder endMillis(long endMillis);

              public abstract Builder name(String name);

              public abstract Builder label(String label);

              public abstract Tag build();
            }
          }
        }
      }
    }
  }

  /**
   * Reached from Key.meta(); ApplicationImpl holds the eight values as final fields and returns
   * each one unchanged.
   */
  public abstract static class Application {

    public abstract int getProcessId();

    public abstract String getPackageName();

    public abstract int getLaunchCount();

    public abstract int getFlags();

    public abstract long getStartTime();

    public abstract long getDuration();

    public abstract long getUptime();

    public abstract String getLabel();
  }

  /**
   * Element type of Slot.getItems and Slot.getExtras; ItemImpl is its implementation in this
   * package.
   */
  public abstract static class Item {

    public abstract String getKey();

    public abstract String getValue();
  }

  /**
   * Pairs a list of KeyValue entries with one string; PairImpl implements it.
   */
  public abstract static class Pair {

    public abstract ItemList<KeyValue> getFirst();

    public abstract String getSecond();

    /**
     * Has the same two getters as Item but is a separate type, so through the ItemList generics an
     * Item cannot go into Pair.getFirst, nor a KeyValue into a Slot list.
     */
    public abstract static class KeyValue {

      public abstract String getKey();

      public abstract String getValue();
    }
  }
}
