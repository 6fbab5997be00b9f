/*
 * Holds an immutable policy made of a required scope, a required qualifier and a timeout in
 * milliseconds, matching Record.Slot.Key.Policy. It has no optional field. equals therefore
 * compares all three with no null handling, and LookupBuilder requires every one before build
 * calls the private constructor.
 */
package app.model;

import app.model.Context.ReportRoot.Record;

final class Lookup extends Record.Slot.Key.Policy {

    private final String scope;

    private final String qualifier;

    private final long timeoutMillis;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Record.Slot.Key.Policy) {
            // Reads the other side through Policy accessors, so a Policy from any implementation
            // compares by these three values.
            Record.Slot.Key.Policy other = (Record.Slot.Key.Policy)o;
            return this.scope.equals(other.scope()) &&
            this.qualifier.equals(other.qualifier()) &&
            this.timeoutMillis == other.timeoutMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.scope.hashCode();
        h *= 1000003;
        h ^= this.qualifier.hashCode();
        h *= 1000003;
        // Folds the 64-bit timeout into an int by XOR-ing its upper 32 bits onto the lower ones,
        // with the compound ^= narrowing the result. A timeout below 2^32 has zero upper bits, so
        // it contributes its own value unchanged.
        h ^= this.timeoutMillis >>> 32 ^ this.timeoutMillis;
        return h;
    }

    private Lookup(String scope, String qualifier, long timeoutMillis) {
        super();
        this.scope = scope;
        this.qualifier = qualifier;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public long timeoutMillis() {
        return this.timeoutMillis;
    }

    @Override
    public String qualifier() {
        return this.qualifier;
    }

    @Override
    public String scope() {
        return this.scope;
    }

    @Override
    public String toString() {
        String s = "";
        s += util.StringDecoder.decode("", "");
        s += this.scope;
        s += util.StringDecoder.decode("", "");
        s += this.qualifier;
        s += util.StringDecoder.decode("", "");
        s += this.timeoutMillis;
        s += util.StringDecoder.decode("", "");
        return s;
    }

    static final class LookupBuilder extends Record.Slot.Key.Policy.Builder {

        private String scope;

        private String qualifier;

        /**
         * Boxed so that an unset timeout is null and can be reported by build, while 0 still
         * counts as a real value.
         */
        private Long timeoutMillis;

        @Override
        public Record.Slot.Key.Policy build() {
            // Checks all three fields, adds a fragment for each one that is missing, and throws
            // once with the combined text. Unboxing timeoutMillis for the constructor is reached
            // only after its null check.
            String missing = "";
            if (this.scope == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (this.qualifier == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (this.timeoutMillis == null) {
                missing += util.StringDecoder.decode("", "");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(util.StringDecoder.decode("", "") + missing);
            }
            return new Lookup(this.scope, this.qualifier, this.timeoutMillis);
        }

        @Override
        public Record.Slot.Key.Policy.Builder qualifier(String qualifier) {
            // Refuses null when the value is set, so a missing qualifier fails here at once. The
            // same holds for scope.
            if (qualifier != null) {
                this.qualifier = qualifier;
                return this;
            }
            throw new NullPointerException(util.StringDecoder.decode("", ""));
        }

        @Override
        public Record.Slot.Key.Policy.Builder scope(String scope) {
            if (scope != null) {
                this.scope = scope;
                return this;
            }
            throw new NullPointerException(util.StringDecoder.decode("", ""));
        }

        @Override
        public Record.Slot.Key.Policy.Builder timeoutMillis(long timeoutMillis) {
            // Autoboxes the argument, so any long, including 0 or a negative value, marks the
            // timeout as set.
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        LookupBuilder() {
            super();
        }
    }

}
