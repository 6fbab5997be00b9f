/*
 * Holds an immutable entry made of a required tag, an int revision and a required list of
 * transactions, matching Record.Slot.Key.Entry. KeyEntryBuilder gathers the three values and
 * refuses null for the tag and the list when they are set. Its build method throws unless all
 * three were supplied. Every field is therefore non-null once built, and all three take part in
 * equals and hashCode.
 */
package app.model;

import app.model.Context.ReportRoot.Record;

final class KeyEntry extends Record.Slot.Key.Entry {

    private final String tag;

    private final int revision;

    private final ItemList<Record.Slot.Key.Entry.AbstractTransaction> entries;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Record.Slot.Key.Entry) {
            Record.Slot.Key.Entry other = (Record.Slot.Key.Entry)o;
            return this.tag.equals(other.tag()) &&
            this.revision == other.revision() &&
            this.entries.equals(other.entries());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before mixing in each field's hash. The revision goes in as its
        // raw int value, so a revision of 0 leaves h unchanged at that step.
        int h = 1;
        h *= 1000003;
        h ^= this.tag.hashCode();
        h *= 1000003;
        h ^= this.revision;
        h *= 1000003;
        h ^= this.entries.hashCode();
        return h;
    }

    private KeyEntry(String tag, int revision, ItemList<Record.Slot.Key.Entry.AbstractTransaction> entries) {
        super();
        this.tag = tag;
        this.revision = revision;
        this.entries = entries;
    }

    @Override
    public ItemList<Record.Slot.Key.Entry.AbstractTransaction> entries() {
        return this.entries;
    }

    @Override
    public int revision() {
        return this.revision;
    }

    @Override
    public String tag() {
        return this.tag;
    }

    @Override
    public String toString() {
        String s = "";
        s += util.StringDecoder.decode("", "");
        s += this.tag;
        s += util.StringDecoder.decode("", "");
        s += this.revision;
        s += util.StringDecoder.decode("", "");
        s += this.entries;
        s += util.StringDecoder.decode("", "");
        return s;
    }

    static final class KeyEntryBuilder extends Record.Slot.Key.Entry.Builder {

        private String tag;

        /**
         * Boxed so that null can mark a revision that was never set. Otherwise revision 0 could
         * not be told apart from a missing call.
         */
        private Integer revision;

        private ItemList<Record.Slot.Key.Entry.AbstractTransaction> entries;

        @Override
        public Record.Slot.Key.Entry build() {
            // Collects a fragment for each missing field and throws a single IllegalStateException
            // that lists them all. The unboxing of revision in the constructor call is reached
            // only after its null check.
            String missing = "";
            if (this.tag == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (this.revision == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (this.entries == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(util.StringDecoder.decode("", "") + missing);
            }
            return new KeyEntry(this.tag, this.revision, this.entries);
        }

        @Override
        public Record.Slot.Key.Entry.Builder entries(ItemList<Record.Slot.Key.Entry.AbstractTransaction> entries) {
            if (entries != null) {
                this.entries = entries;
                return this;
            }
            throw new NullPointerException(util.StringDecoder.decode("", ""));
        }

        @Override
        public Record.Slot.Key.Entry.Builder tag(String tag) {
            if (tag != null) {
                this.tag = tag;
                return this;
            }
            throw new NullPointerException(util.StringDecoder.decode("", ""));
        }

        @Override
        public Record.Slot.Key.Entry.Builder revision(int revision) {
            // Autoboxes the argument, so any int, including 0, marks the revision as set.
            this.revision = revision;
            return this;
        }

        KeyEntryBuilder() {
            super();
        }
    }

}
