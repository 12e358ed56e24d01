/*
 * Carries a name string and a value string as protobuf fields 1 and 2, and sizes, writes, parses,
 * clones and compares them in the same way as the other message classes here. emptyArray lazily
 * creates a single zero-length array and returns that same instance on every call. ServiceConfig
 * uses this array as the starting value of its item list.
 */
package unnamed;

public final class KeyValuePair extends BaseMessage implements Cloneable {

    /**
     * Declared volatile so that a thread which sees a non-null reference in the unlocked check
     * also sees a fully built array.
     */
    private static volatile KeyValuePair[] emptyCache;
    private String name = "";
    private String value = "";

    public KeyValuePair() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Double-checked locking. The first test avoids taking the lock once the array exists. The
     * second test, inside the lock, stops two racing threads from each creating an array.
     */
    public static KeyValuePair[] emptyArray() {
        if (emptyCache == null) {
            synchronized (Lock.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new KeyValuePair[0];
                }
            }
        }
        return emptyCache;
    }

    /**
     * Both fields are Strings, so no field here needs a separate copy beyond the inherited clone.
     * Cloneable is implemented, so the checked exception is unexpected and becomes an
     * AssertionError.
     */
    private KeyValuePair deepCopy() {
        KeyValuePair clone;
        try {
            clone = (KeyValuePair) super.cloneMessage();
        } catch (CloneNotSupportedException error) {
            throw new AssertionError(error);
        }
        return clone;
    }

    @Override
    protected final int computeSize() {
        int totalSize = super.computeSize();
        // A null or empty string is treated as unset: it is not sized here and not written by
        // writeTo. After a round trip it therefore reads back as the empty-string default.
        if (name != null && !name.equals("")) {
            totalSize += CodedOutput.computeStringSize(1, name);
        }
        if (value != null && !value.equals("")) {
            totalSize += CodedOutput.computeStringSize(2, value);
        }
        return totalSize;
    }

    @Override
    public final Message mergeFrom(CodedInput input) {
        for (; ; ) {
            int marker = input.readTag();
            // Tag 10 is field 1 and tag 18 is field 2, both length-delimited. Tag 0 ends the
            // input, and any other tag goes to storeUnknownField, whose false result also ends
            // parsing. A repeated field number overwrites the earlier value.
            switch (marker) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, marker)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    name = input.readString();
                    break;
                }
                case 18: {
                    value = input.readString();
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws WriteException {
        if (name != null && !name.equals("")) {
            output.writeString(1, name);
        }
        if (value != null && !value.equals("")) {
            output.writeString(2, value);
        }
        super.writeTo(output);
    }

    @Override
    public final BaseMessage cloneMessage() {
        return (KeyValuePair) clone();
    }

    @Override
    public final Message cloneAsMessage() {
        return (KeyValuePair) clone();
    }

    @Override
    public final Object clone() {
        return deepCopy();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair other = (KeyValuePair) object;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }
        // Null and empty unknown-field sets compare equal, which matches hashCode using 0 for
        // both.
        if (unknownFields == null || unknownFields.isEmpty()) {
            return other.unknownFields == null || other.unknownFields.isEmpty();
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // The class name is mixed in first, so a different message type holding the same strings
        // hashes differently.
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (value == null ? 0 : value.hashCode());
        result = 31 * result + ((unknownFields == null || unknownFields
                .isEmpty()) ? 0 : unknownFields.hashCode());
        return result;
    }
}
