/*
 * Holds an immutable tag made of a start time, an end time, a required name and an optional label,
 * in the form that Record.Slot.Key.Tag declares. The nested IntervalBuilder collects the values
 * and checks that start, end and name were all set. Only then does it call the private
 * constructor. equals and hashCode use the same four fields, so equal tags always hash alike.
 */
package app.model;

import app.model.Context.ReportRoot.Record;

final class Interval extends Record.Slot.Key.Tag {

    private final long startMillis;

    private final long endMillis;

    private final String name;

    private final String label;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Record.Slot.Key.Tag) {
            Record.Slot.Key.Tag other = (Record.Slot.Key.Tag)o;
            return this.startMillis == other.startMillis() &&
            this.endMillis == other.endMillis() &&
            this.name.equals(other.name()) &&
            (this.label == null? other.label() == null : this.label.equals(other.label()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the long into 32 bits by XOR-ing its high half onto its low half, and the compound
        // ^= then narrows the result to int. For example, 0x100000001 shifts to 1, and 1 ^
        // 0x100000001 gives 0x100000000, whose low 32 bits are 0.
        h ^= this.startMillis >>> 32 ^ this.startMillis;
        h *= 1000003;
        h ^= this.endMillis >>> 32 ^ this.endMillis;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.label == null? 0x0 : this.label.hashCode();
        return h;
    }

    private Interval(long startMillis, long endMillis, String name, String label) {
        super();
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.name = name;
        this.label = label;
    }

    @Override
    public long startMillis() {
        return this.startMillis;
    }

    @Override
    public String name() {
        return this.name;
    }

    @Override
    public long endMillis() {
        return this.endMillis;
    }

    @Override
    public String label() {
        return this.label;
    }

    @Override
    public String toString() {
        String s = "";
        s += util.StringDecoder.decode("", "");
        s += this.startMillis;
        s += util.StringDecoder.decode("", "");
        s += this.endMillis;
        s += util.StringDecoder.decode("", "");
        s += this.name;
        s += util.StringDecoder.decode("", "");
        s += this.label;
        s += util.StringDecoder.decode("", "");
        return s;
    }

    static final class IntervalBuilder extends Record.Slot.Key.Tag.Builder {

        /**
         * Boxed so that null means the value was never set, which is what build checks for. The
         * same holds for endMillis.
         */
        private Long startMillis;

        private Long endMillis;

        private String name;

        private String label;

        @Override
        public Record.Slot.Key.Tag build() {
            // Gathers a fragment for each unset field among start, end and name, then throws once
            // with all of them. Unboxing the two Long values in the constructor call is reached
            // only after both are known to be non-null.
            String missing = "";
            if (this.startMillis == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (this.endMillis == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (this.name == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(util.StringDecoder.decode("", "") + missing);
            }
            return new Interval(this.startMillis, this.endMillis, this.name, this.label);
        }

        @Override
        public Record.Slot.Key.Tag.Builder name(String name) {
            if (name != null) {
                this.name = name;
                return this;
            }
            throw new NullPointerException(util.StringDecoder.decode("", ""));
        }

        @Override
        public Record.Slot.Key.Tag.Builder startMillis(long startMillis) {
            // Autoboxes the argument, so 0 or a negative value still counts as set.
            this.startMillis = startMillis;
            return this;
        }

        @Override
        public Record.Slot.Key.Tag.Builder endMillis(long endMillis) {
            this.endMillis = endMillis;
            return this;
        }

        @Override
        public Record.Slot.Key.Tag.Builder label(String label) {
            this.label = label;
            return this;
        }

        IntervalBuilder() {
            super();
        }
    }

}
