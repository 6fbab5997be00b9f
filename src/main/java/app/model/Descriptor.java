/*
 * Holds an immutable value made of a required name, a required item list and a count, plus an
 * optional label and an optional parent. All five are read through the accessors that
 * Record.Slot.Key.Origin declares. Instances come only from the nested DescriptorBuilder. Its
 * build method checks the required fields and then calls the private constructor. Equality and
 * hashing cover all five fields and treat two null labels or two null parents as equal. Because
 * the parent is itself an Origin, comparing two descriptors also compares their parents.
 */
package app.model;

import app.model.Context.ReportRoot.Record;

final class Descriptor extends Record.Slot.Key.Origin {

    private final String name;

    private final String label;

    private final ItemList<Record.Slot.Key.Entry.AbstractTransaction> items;

    private final Record.Slot.Key.Origin parent;

    private final int count;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Record.Slot.Key.Origin) {
            Record.Slot.Key.Origin other = (Record.Slot.Key.Origin)o;
            return this.name.equals(other.name()) &&
            (this.label == null? other.label() == null : this.label.equals(other.label())) &&
            this.items.equals(other.items()) &&
            (this.parent == null? other.parent() == null : this.parent.equals(other.parent())) &&
            this.count == other.count();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash,
        // using 0 for a null label or parent. The multiply before each field makes field order
        // matter. The same fields feed equals, which keeps the two methods consistent.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.label == null? 0x0 : this.label.hashCode();
        h *= 1000003;
        h ^= this.items.hashCode();
        h *= 1000003;
        h ^= this.parent == null? 0x0 : this.parent.hashCode();
        h *= 1000003;
        // The count is already an int, so its value is mixed in directly.
        h ^= this.count;
        return h;
    }

    /**
     * Private, so the nested builder is the only way to create one. It stores the references it is
     * given as they are, including the item list.
     */
    private Descriptor(String name, String label, ItemList<Record.Slot.Key.Entry.AbstractTransaction> items, Record.Slot.Key.Origin parent, int count) {
        super();
        this.name = name;
        this.label = label;
        this.items = items;
        this.parent = parent;
        this.count = count;
    }

    @Override
    public Record.Slot.Key.Origin parent() {
        return this.parent;
    }

    @Override
    public ItemList<Record.Slot.Key.Entry.AbstractTransaction> items() {
        return this.items;
    }

    @Override
    public int count() {
        return this.count;
    }

    @Override
    public String label() {
        return this.label;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public String toString() {
        // Joins each field's string form between fragments from util.StringDecoder. A null label
        // or parent appears as the text null, because Java string concatenation converts null that
        // way.
        String s = "";
        s += util.StringDecoder.decode("", "");
        s += this.name;
        s += util.StringDecoder.decode("", "");
        s += this.label;
        s += util.StringDecoder.decode("", "");
        s += this.items;
        s += util.StringDecoder.decode("", "");
        s += this.parent;
        s += util.StringDecoder.decode("", "");
        s += this.count;
        s += util.StringDecoder.decode("", "");
        return s;
    }

    static final class DescriptorBuilder extends Record.Slot.Key.Origin.Builder {

        private String name;

        private String label;

        private ItemList<Record.Slot.Key.Entry.AbstractTransaction> items;

        private Record.Slot.Key.Origin parent;

        /**
         * Boxed so that null can mean the count was never set. An int field would default to 0 and
         * hide a missing call.
         */
        private Integer count;

        @Override
        public Record.Slot.Key.Origin build() {
            // Adds a fragment for each unset required field and throws one IllegalStateException
            // naming all of them at once; label and parent are optional and are not checked.
            // Unboxing this.count in the constructor call cannot fail, because the null check runs
            // first. Build leaves the builder's state unchanged, so calling it again yields an
            // equal instance.
            String missing = "";
            if (this.name == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (this.items == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (this.count == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(util.StringDecoder.decode("", "") + missing);
            }
            return new Descriptor(this.name, this.label, this.items, this.parent, this.count);
        }

        @Override
        public Record.Slot.Key.Origin.Builder items(ItemList<Record.Slot.Key.Entry.AbstractTransaction> items) {
            // Refuses null when the value is set, so a null item list fails here with a
            // NullPointerException rather than later in build.
            if (items != null) {
                this.items = items;
                return this;
            }
            throw new NullPointerException(util.StringDecoder.decode("", ""));
        }

        @Override
        public Record.Slot.Key.Origin.Builder name(String name) {
            if (name != null) {
                this.name = name;
                return this;
            }
            throw new NullPointerException(util.StringDecoder.decode("", ""));
        }

        @Override
        public Record.Slot.Key.Origin.Builder parent(Record.Slot.Key.Origin parent) {
            // Parent and label are optional, so they are stored without a check, and passing null
            // clears a value set earlier.
            this.parent = parent;
            return this;
        }

        @Override
        public Record.Slot.Key.Origin.Builder count(int count) {
            // Autoboxes the argument, which marks the count as set even when it is 0.
            this.count = count;
            return this;
        }

        @Override
        public Record.Slot.Key.Origin.Builder label(String label) {
            this.label = label;
            return this;
        }

        DescriptorBuilder() {
            super();
        }
    }

}
