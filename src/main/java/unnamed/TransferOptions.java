/*
 * Holds two enum-like int fields, kind (protobuf field 1, default -1) and mode (field 2, default
 * 0), with the same size, write, parse, clone and equality scheme as the other messages here.
 * mergeFrom assigns a value only when it is in that field's accepted set. Any other value is
 * rewound and handed to storeUnknownField, leaving the field as it was. Defaults are never sized
 * or written, so an explicit -1 kind or 0 mode reads back the same as an absent one.
 */
package unnamed;

public final class TransferOptions extends BaseMessage implements Cloneable {

    /**
     * Default is -1, not 0. computeSize and writeTo skip exactly -1, so a kind of 0 is sized and
     * written.
     */
    private int kind = -1;
    private int mode = 0;

    public TransferOptions() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Both fields are ints, so the inherited clone needs no further copying. Cloneable is
     * implemented, so the checked exception is unexpected and becomes an AssertionError.
     */
    private TransferOptions deepCopy() {
        TransferOptions clone;
        try {
            clone = (TransferOptions) super.cloneMessage();
        } catch (CloneNotSupportedException error) {
            throw new AssertionError(error);
        }
        return clone;
    }

    @Override
    protected final int computeSize() {
        int totalSize = super.computeSize();
        if (kind != -1) {
            totalSize += CodedOutput.computeInt32Size(1, kind);
        }
        if (mode != 0) {
            totalSize += CodedOutput.computeInt32Size(2, mode);
        }
        return totalSize;
    }

    @Override
    public final Message mergeFrom(CodedInput input) {
        for (; ; ) {
            int marker = input.readTag();
            // Tag 8 is field 1 and tag 16 is field 2, both varints. The default branch handles any
            // other non-zero tag and stops parsing when storeUnknownField returns false.
            switch (marker) {
                case 0:
                    return this;
                default: {
                    if (!super.storeUnknownField(input, marker)) {
                        return this;
                    }
                    break;
                }
                case 8: {
                    // unrecognized values are rewound and stored as unknown fields
                    int savePoint = input.getPosition();
                    int value = input.readInt32();
                    // Accepted kind values are -1 through 17. For example, 12 sets kind, while 18
                    // or -2 leaves kind unchanged and is passed to storeUnknownField from the
                    // saved position.
                    switch (value) {
                        case -1:
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                            kind = value;
                            break;
                        default:
                            input.rewindToPosition(savePoint);
                            this.storeUnknownField(input, marker);
                            break;
                    }
                    break;
                }
                case 16: {
                    // Uses the same rewind scheme as field 1. mode accepts 0 through 16 and also
                    // 100, so a parsed 100 is assigned while 17 or 99 goes to storeUnknownField
                    // and mode keeps its previous value.
                    int savePoint = input.getPosition();
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 100:
                            mode = value;
                            break;
                        default:
                            input.rewindToPosition(savePoint);
                            this.storeUnknownField(input, marker);
                            break;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws WriteException {
        if (kind != -1) {
            output.writeInt32(1, kind);
        }
        if (mode != 0) {
            output.writeInt32(2, mode);
        }
        // Inherited output follows the known fields, in the same order computeSize counts
        // them.
        super.writeTo(output);
    }

    @Override
    public final BaseMessage cloneMessage() {
        return (TransferOptions) clone();
    }

    @Override
    public final Message cloneAsMessage() {
        return (TransferOptions) clone();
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
        if (!(object instanceof TransferOptions)) {
            return false;
        }
        TransferOptions other = (TransferOptions) object;
        if (kind != other.kind) {
            return false;
        }
        if (mode != other.mode) {
            return false;
        }
        // Null and empty unknown-field sets count as equal, and hashCode uses 0 for both.
        if (unknownFields == null || unknownFields.isEmpty()) {
            return other.unknownFields == null || other.unknownFields.isEmpty();
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // The class name comes first so that different message types with equal ints hash apart;
        // each int is then added unchanged.
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + kind;
        result = 31 * result + mode;
        result = 31 * result + ((unknownFields == null || unknownFields
                .isEmpty()) ? 0 : unknownFields.hashCode());
        return result;
    }
}
