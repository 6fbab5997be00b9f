/*
 * Assembles the parts of a Record.Slot.Key: an optional list of entries, an optional origin,
 * optional Application metadata, a required policy and a required list of tags. SnapshotBuilder
 * accepts each part and refuses null only for the policy and the tag list. Its build method checks
 * those two before calling the private constructor. equals and hashCode cover all five parts and
 * hand off to each part's own equals and hashCode, so whole trees of key parts are compared.
 */
package app.model;

import app.model.Context.Application;
import app.model.Context.ReportRoot.Record;

final class Snapshot extends Record.Slot.Key {

    private final ItemList<Record.Slot.Key.Entry> optionalKey;

    private final Record.Slot.Key.Origin origin;

    private final Application meta;

    private final Record.Slot.Key.Policy policy;

    private final ItemList<Record.Slot.Key.Tag> optionalTags;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Record.Slot.Key) {
            Record.Slot.Key other = (Record.Slot.Key)o;
            return (this.optionalKey == null? other.optionalKey() == null : this.optionalKey.equals(other.optionalKey())) &&
            (this.origin == null? other.origin() == null : this.origin.equals(other.origin())) &&
            (this.meta == null? other.meta() == null : this.meta.equals(other.meta())) &&
            this.policy.equals(other.policy()) &&
            this.optionalTags.equals(other.optionalTags());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the five parts in a fixed order, each step multiplying by 1000003 and XOR-ing in a
        // hash. A null optional part contributes 0, so with optionalKey, origin and meta all null
        // the first three steps only multiply h.
        int h = 1;
        h *= 1000003;
        h ^= this.optionalKey == null? 0x0 : this.optionalKey.hashCode();
        h *= 1000003;
        h ^= this.origin == null? 0x0 : this.origin.hashCode();
        h *= 1000003;
        h ^= this.meta == null? 0x0 : this.meta.hashCode();
        h *= 1000003;
        h ^= this.policy.hashCode();
        h *= 1000003;
        h ^= this.optionalTags.hashCode();
        return h;
    }

    /**
     * Private, so only SnapshotBuilder creates instances. The list and part references are stored
     * as they are given.
     */
    private Snapshot(ItemList<Record.Slot.Key.Entry> optionalKey, Record.Slot.Key.Origin origin, Application meta, Record.Slot.Key.Policy policy, ItemList<Record.Slot.Key.Tag> optionalTags) {
        super();
        this.optionalKey = optionalKey;
        this.origin = origin;
        this.meta = meta;
        this.policy = policy;
        this.optionalTags = optionalTags;
    }

    @Override
    public Application meta() {
        return this.meta;
    }

    @Override
    public ItemList<Record.Slot.Key.Tag> optionalTags() {
        return this.optionalTags;
    }

    @Override
    public Record.Slot.Key.Origin origin() {
        return this.origin;
    }

    @Override
    public Record.Slot.Key.Policy policy() {
        return this.policy;
    }

    @Override
    public ItemList<Record.Slot.Key.Entry> optionalKey() {
        return this.optionalKey;
    }

    @Override
    public String toString() {
        // Joins each part's own toString between fragments from util.StringDecoder. A null
        // optional part is printed as the text null.
        String s = "";
        s += util.StringDecoder.decode("", "");
        s += this.optionalKey;
        s += util.StringDecoder.decode("", "");
        s += this.origin;
        s += util.StringDecoder.decode("", "");
        s += this.meta;
        s += util.StringDecoder.decode("", "");
        s += this.policy;
        s += util.StringDecoder.decode("", "");
        s += this.optionalTags;
        s += util.StringDecoder.decode("", "");
        return s;
    }

    static final class SnapshotBuilder extends Record.Slot.Key.Builder {

        private ItemList<Record.Slot.Key.Entry> optionalKey;

        private Record.Slot.Key.Origin origin;

        private Application meta;

        private Record.Slot.Key.Policy policy;

        private ItemList<Record.Slot.Key.Tag> optionalTags;

        @Override
        public Record.Slot.Key build() {
            // Checks only the policy and optionalTags, the two parts whose setters reject null.
            // Only null is tested, so an empty tag list passes.
            String missing = "";
            if (this.policy == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (this.optionalTags == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(util.StringDecoder.decode("", "") + missing);
            }
            return new Snapshot(this.optionalKey, this.origin, this.meta, this.policy, this.optionalTags);
        }

        @Override
        public Record.Slot.Key.Builder optionalTags(ItemList<Record.Slot.Key.Tag> optionalTags) {
            if (optionalTags != null) {
                this.optionalTags = optionalTags;
                return this;
            }
            throw new NullPointerException(util.StringDecoder.decode("", ""));
        }

        @Override
        public Record.Slot.Key.Builder policy(Record.Slot.Key.Policy policy) {
            if (policy != null) {
                this.policy = policy;
                return this;
            }
            throw new NullPointerException(util.StringDecoder.decode("", ""));
        }

        @Override
        public Record.Slot.Key.Builder meta(Application meta) {
            // meta, origin and optionalKey are optional, so they are stored without a check, and
            // passing null clears a value set earlier.
            this.meta = meta;
            return this;
        }

        @Override
        public Record.Slot.Key.Builder origin(Record.Slot.Key.Origin origin) {
            this.origin = origin;
            return this;
        }

        @Override
        public Record.Slot.Key.Builder optionalKey(ItemList<Record.Slot.Key.Entry> optionalKey) {
            this.optionalKey = optionalKey;
            return this;
        }

        SnapshotBuilder() {
            super();
        }
    }

}
