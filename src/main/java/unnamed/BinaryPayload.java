/*
 * Stores one byte string, a list of byte strings, a boolean and a string as protobuf fields 1 to
 * 4, and converts them to and from the wire format. computeSize and writeTo apply the same
 * skip-if-default tests in the same field order, so the predicted size matches the bytes written.
 * mergeFrom reads tags until tag 0 or until storeUnknownField returns false. It appends to the
 * chunk list and overwrites the other fields, and it hands tags it does not match to
 * storeUnknownField. equals and hashCode cover every field plus any non-empty unknown fields.
 */
package unnamed;

import java.util.Arrays;

public final class BinaryPayload extends BaseMessage implements Cloneable {

    /**
     * Field 1. It is compared by content against WireUtil.EMPTY_BYTES, so an array equal to that
     * default is neither sized nor written.
     */
    private byte[] data = WireUtil.EMPTY_BYTES;
    private String label = "";
    /**
     * Field 2, repeated. Null elements are skipped by both computeSize and writeTo, and a null
     * array is treated as having no elements.
     */
    private byte[][] chunks = WireUtil.EMPTY_BYTES_ARRAY;
    private boolean flag = false;

    public BinaryPayload() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Calls the inherited cloneMessage, not this class's override, so there is no recursion back
     * through clone(). The class implements Cloneable, so the checked exception is not expected
     * and is rethrown as an AssertionError.
     */
    private BinaryPayload deepCopy() {
        BinaryPayload clone;
        try {
            clone = (BinaryPayload) super.cloneMessage();
        } catch (CloneNotSupportedException error) {
            throw new AssertionError(error);
        }
        // Only chunks gets a new array here. clone() on a byte[][] copies the outer array alone,
        // so the inner byte arrays are the same objects in both messages.
        if (chunks != null && chunks.length > 0) {
            clone.chunks = chunks.clone();
        }
        return clone;
    }

    @Override
    protected final int computeSize() {
        int totalSize = super.computeSize();
        if (!Arrays.equals(data, WireUtil.EMPTY_BYTES)) {
            totalSize += CodedOutput.computeBytesSize(1, data);
        }
        // Each non-null element costs its length-prefixed size plus a one-byte tag, because field
        // 2 with wire type 2 encodes as tag 18, which is below 128. For chunks of 3 and 5 bytes
        // the total is (1+3)+(1+5)+2 = 12.
        if (chunks != null && chunks.length > 0) {
            int dataSize = 0;
            int nonNullCount = 0;
            for (int index = 0; index < chunks.length; index++) {
                byte[] element = chunks[index];
                if (element != null) {
                    nonNullCount++;
                    dataSize += CodedOutput.computeByteArraySizeNoTag(element);
                }
            }
            totalSize += dataSize;
            totalSize += 1 * nonNullCount;
        }
        if (flag) {
            // A bool occupies one varint byte after the tag.
            totalSize += CodedOutput.computeTagSize(3) + 1;
        }
        if (label != null && !label.equals("")) {
            totalSize += CodedOutput.computeStringSize(4, label);
        }
        return totalSize;
    }

    @Override
    public final Message mergeFrom(CodedInput input) {
        for (; ; ) {
            int marker = input.readTag();
            // Tags are field << 3 | wire type: 10, 18 and 34 are fields 1, 2 and 4
            // length-delimited, and 24 is field 3 as a varint. Tag 0 ends the input. The default
            // branch is listed first but runs only for unmatched tags, and a false result from
            // storeUnknownField stops parsing.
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
                    data = input.readBytes();
                    break;
                }
                case 18: {
                    // Appends to any chunks already present. The loop consumes the tag between
                    // consecutive elements but not the one after the last, so the outer loop reads
                    // that tag. This relies on arrayLength counting the current element and the
                    // run of tag-18 entries that follow. With 2 existing chunks and arrayLength 3,
                    // newArray has 5 slots and slots 2 to 4 are filled.
                    int arrayLength = WireUtil.getRepeatedFieldArrayLength(input, 18);
                    int offset = chunks == null ? 0 : chunks.length;
                    byte[][] newArray = new byte[offset + arrayLength][];
                    if (offset != 0) {
                        System.arraycopy(chunks, 0, newArray, 0, offset);
                    }
                    while (offset < newArray.length - 1) {
                        newArray[offset] = input.readBytes();
                        input.readTag();
                        offset++;
                    }
                    newArray[offset] = input.readBytes();
                    chunks = newArray;
                    break;
                }
                case 24: {
                    flag = input.readBool();
                    break;
                }
                case 34: {
                    label = input.readString();
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws WriteException {
        if (!Arrays.equals(data, WireUtil.EMPTY_BYTES)) {
            output.writeBytes(1, data);
        }
        // Null elements are skipped here just as computeSize skips them, which keeps the written
        // length equal to the computed one.
        if (chunks != null && chunks.length > 0) {
            for (int index = 0; index < chunks.length; index++) {
                byte[] element = chunks[index];
                if (element != null) {
                    output.writeBytes(2, element);
                }
            }
        }
        if (flag) {
            output.writeBool(3, flag);
        }
        if (label != null && !label.equals("")) {
            output.writeString(4, label);
        }
        // Inherited output comes after the known fields, in the same order computeSize
        // counts them.
        super.writeTo(output);
    }

    @Override
    public final BaseMessage cloneMessage() {
        // All three clone entry points lead to deepCopy; these overrides narrow the result to the
        // base types callers expect.
        return (BinaryPayload) clone();
    }

    @Override
    public final Message cloneAsMessage() {
        return (BinaryPayload) clone();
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
        if (!(object instanceof BinaryPayload)) {
            return false;
        }
        BinaryPayload other = (BinaryPayload) object;
        if (!Arrays.equals(data, other.data)) {
            return false;
        }
        if (label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!label.equals(other.label)) {
            return false;
        }
        if (!Lock.deepEquals(chunks, other.chunks)) {
            return false;
        }
        if (flag != other.flag) {
            return false;
        }
        // Null and empty unknown-field sets compare equal, and hashCode maps both to 0, so the two
        // methods stay consistent.
        if (unknownFields == null || unknownFields.isEmpty()) {
            return other.unknownFields == null || other.unknownFields.isEmpty();
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // The class name is mixed in first, so another message type with the same field values
        // hashes differently. The values 1231 and 1237 are the ones Boolean.hashCode uses.
        result = 31 * result + getClass().getName().hashCode();
        result = 31 * result + Arrays.hashCode(data);
        result = 31 * result + (label == null ? 0 : label.hashCode());
        result = 31 * result + Lock.deepHashCode(chunks);
        result = 31 * result + (flag ? 1231 : 1237);
        result = 31 * result + ((unknownFields == null || unknownFields
                .isEmpty()) ? 0 : unknownFields.hashCode());
        return result;
    }
}
