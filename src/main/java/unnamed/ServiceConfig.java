/*
 * Maps 23 fields onto protobuf field numbers 1 to 4 and 6 to 24. The fields are numbers, strings,
 * byte arrays, a repeated KeyValuePair list, a repeated int list, and four nested messages
 * (ServiceInfo, ServiceHeader, BinaryPayload, TransferOptions). computeSize and writeTo walk the
 * fields in ascending number with identical skip-if-default tests. mergeFrom reads tags until tag
 * 0: it overwrites scalars, reads into nested messages already present and appends to both lists,
 * and it hands out-of-range mode values and unmatched tags to storeUnknownField. clone gives the
 * copy its own nested messages, item array and codes array; equals and hashCode cover every field
 * and any non-empty unknown fields.
 */
package unnamed;

import java.util.Arrays;

public final class ServiceConfig extends BaseMessage implements Cloneable {

    /**
     * Public fields (timestamp, offset, kind, count, payload, timeoutMillis, signature) can be set
     * directly. A value equal to its default is not serialized, so after a round trip it cannot be
     * told apart from an unset field.
     */
    public long timestamp = 0L;
    public long offset = 0L;
    private long budget = 0L;
    private String title = "";
    public int kind = 0;
    public int count = 0;
    private boolean enabled = false;
    /**
     * Starts as the shared array from KeyValuePair.emptyArray. mergeFrom always builds a new array
     * rather than writing into the existing one, so the shared instance is never filled in.
     */
    private KeyValuePair[] items = KeyValuePair.emptyArray();
    private byte[] key = WireUtil.EMPTY_BYTES;
    private ServiceHeader header = null;
    public byte[] payload = WireUtil.EMPTY_BYTES;
    private String name = "";
    private String description = "";
    private ServiceInfo info = null;
    private String label = "";
    /**
     * Default is 180000. computeSize and writeTo skip the field only at exactly this value, and
     * otherwise encode it as fixed64, which is always 8 bytes after the one-byte tag 121.
     */
    public long timeoutMillis = 180000L;
    private BinaryPayload detail = null;
    public byte[] signature = WireUtil.EMPTY_BYTES;
    private String url = "";
    /**
     * mergeFrom assigns only 0, 1 or 2 here; any other parsed value leaves mode unchanged.
     */
    private int mode = 0;
    /**
     * Field 20, repeated int32. writeTo emits one tagged element per value, while mergeFrom
     * accepts both the unpacked form (tag 160) and the packed form (tag 162).
     */
    private int[] codes = WireUtil.EMPTY_INTS;
    private long deadline = 0L;
    private TransferOptions settings = null;

    public ServiceConfig() {
        unknownFields = null;
        cachedSize = -1;
    }

    /**
     * Calls the inherited cloneMessage directly, so the clone overrides below do not recurse.
     * Cloneable is implemented, so the checked exception is unexpected and becomes an
     * AssertionError.
     */
    private final ServiceConfig deepCopy() {
        ServiceConfig clone;
        try {
            clone = (ServiceConfig) super.cloneMessage();
        } catch (CloneNotSupportedException error) {
            throw new AssertionError(error);
        }
        // Gives the copy its own items array, with each non-null element cloned. Editing a pair in
        // the copy then leaves the original untouched, and null slots stay null.
        if (items != null && items.length > 0) {
            clone.items = new KeyValuePair[items.length];
            for (int loopIndex = 0; loopIndex < items.length; loopIndex++) {
                if (items[loopIndex] != null) {
                    clone.items[loopIndex] = (KeyValuePair) items[loopIndex]
                            .clone();
                }
            }
        }
        if (header != null) {
            clone.header = (ServiceHeader) header.clone();
        }
        if (info != null) {
            clone.info = (ServiceInfo) info.clone();
        }
        if (detail != null) {
            clone.detail = (BinaryPayload) detail.clone();
        }
        // Cloning an int[] copies the values, so the copy's codes array is independent. key,
        // payload and signature get no separate copy in this method.
        if (codes != null && codes.length > 0) {
            clone.codes = codes.clone();
        }
        if (settings != null) {
            clone.settings = (TransferOptions) settings.clone();
        }
        return clone;
    }

    @Override
    protected final int computeSize() {
        int totalSize = super.computeSize();
        if (timestamp != 0L) {
            totalSize += CodedOutput.computeInt64Size(1, timestamp);
        }
        if (title != null && !title.equals("")) {
            totalSize += CodedOutput.computeStringSize(2, title);
        }
        // Each non-null item is counted with its tag and length prefix via computeMessageSize;
        // null slots are skipped, matching writeTo.
        if (items != null && items.length > 0) {
            for (int index = 0; index < items.length; index++) {
                KeyValuePair item = items[index];
                if (item != null) {
                    totalSize += CodedOutput.computeMessageSize(3, item);
                }
            }
        }
        if (!Arrays.equals(key, WireUtil.EMPTY_BYTES)) {
            totalSize += CodedOutput.computeBytesSize(4, key);
        }
        // key, payload and signature are compared by content with WireUtil.EMPTY_BYTES, so an
        // array equal to it counts as unset.
        if (!Arrays.equals(payload, WireUtil.EMPTY_BYTES)) {
            totalSize += CodedOutput.computeBytesSize(6, payload);
        }
        if (info != null) {
            totalSize += CodedOutput.computeMessageSize(7, info);
        }
        if (name != null && !name.equals("")) {
            totalSize += CodedOutput.computeStringSize(8, name);
        }
        if (header != null) {
            totalSize += CodedOutput.computeMessageSize(9, header);
        }
        // A bool takes one varint byte after the tag for field 10.
        if (enabled) {
            totalSize += CodedOutput.computeTagSize(10) + 1;
        }
        // kind and count are sized and written whenever they are non-zero, including negative
        // values.
        if (kind != 0) {
            totalSize += CodedOutput.computeInt32Size(11, kind);
        }
        if (count != 0) {
            totalSize += CodedOutput.computeInt32Size(12, count);
        }
        if (description != null && !description.equals("")) {
            totalSize += CodedOutput.computeStringSize(13, description);
        }
        if (label != null && !label.equals("")) {
            totalSize += CodedOutput.computeStringSize(14, label);
        }
        if (timeoutMillis != 180000L) {
            totalSize += CodedOutput.computeFixed64Size(15, timeoutMillis);
        }
        if (detail != null) {
            totalSize += CodedOutput.computeMessageSize(16, detail);
        }
        if (offset != 0L) {
            totalSize += CodedOutput.computeInt64Size(17, offset);
        }
        if (!Arrays.equals(this.signature, WireUtil.EMPTY_BYTES)) {
            totalSize += CodedOutput.computeBytesSize(18, this.signature);
        }
        if (mode != 0) {
            totalSize += CodedOutput.computeInt32Size(19, mode);
        }
        // Field 20 with varint wire type gives tag 160, which is at least 128 and so needs two
        // varint bytes: that is the 2 per element. For codes [1, 300], the values take 1 + 2 bytes
        // and the tags take 2 × 2, giving 7.
        if (codes != null && codes.length > 0) {
            int dataSize = 0;
            for (int index = 0; index < codes.length; index++) {
                dataSize += CodedOutput.computeInt32SizeNoTag(codes[index]);
            }
            totalSize += dataSize;
            totalSize += 2 * codes.length;
        }
        if (budget != 0L) {
            totalSize += CodedOutput.computeInt64Size(21, budget);
        }
        if (deadline != 0L) {
            totalSize += CodedOutput.computeInt64Size(22, deadline);
        }
        if (settings != null) {
            totalSize += CodedOutput.computeMessageSize(23, settings);
        }
        if (url != null && !url.equals("")) {
            totalSize += CodedOutput.computeStringSize(24, url);
        }
        return totalSize;
    }

    @Override
    public final Message mergeFrom(CodedInput input) {
        for (; ; ) {
            int marker = input.readTag();
            // Tags are field << 3 | wire type. For example, 8 is field 1 as a varint, 121 is field
            // 15 as fixed64 (15·8+1), and 130 is field 16 length-delimited. The default branch
            // runs only for unmatched tags wherever it is listed, and it ends parsing when
            // storeUnknownField returns false.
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
                    timestamp = input.readInt64();
                    break;
                }
                case 18: {
                    title = input.readString();
                    break;
                }
                case 26: {
                    // Appends to any existing items; the local offset shadows the field offset and
                    // is the write index into newArray. Each element gets a fresh KeyValuePair
                    // filled by readMessage. The tag between elements is consumed inside the loop
                    // but not after the last one, which the outer loop reads. With 1 existing item
                    // and arrayLength 2, newArray has 3 slots and slots 1 and 2 are filled.
                    int arrayLength = WireUtil.getRepeatedFieldArrayLength(input, 26);
                    int offset = items == null ? 0 : items.length;
                    KeyValuePair[] newArray = new KeyValuePair[offset + arrayLength];
                    if (offset != 0) {
                        System.arraycopy(items, 0, newArray, 0, offset);
                    }
                    while (offset < newArray.length - 1) {
                        newArray[offset] = new KeyValuePair();
                        input.readMessage(newArray[offset]);
                        input.readTag();
                        offset++;
                    }
                    newArray[offset] = new KeyValuePair();
                    input.readMessage(newArray[offset]);
                    items = newArray;
                    break;
                }
                case 34: {
                    key = input.readBytes();
                    break;
                }
                case 50: {
                    payload = input.readBytes();
                    break;
                }
                case 58: {
                    // An existing info object is reused, so the incoming bytes are read into it
                    // rather than into a fresh one. Fields 9, 16 and 23 follow the same pattern.
                    if (info == null) {
                        info = new ServiceInfo();
                    }
                    input.readMessage(info);
                    break;
                }
                case 66: {
                    name = input.readString();
                    break;
                }
                case 74: {
                    if (header == null) {
                        header = new ServiceHeader();
                    }
                    input.readMessage(header);
                    break;
                }
                case 80: {
                    enabled = input.readBool();
                    break;
                }
                case 88: {
                    kind = input.readInt32();
                    break;
                }
                case 96: {
                    count = input.readInt32();
                    break;
                }
                case 106: {
                    description = input.readString();
                    break;
                }
                case 114: {
                    label = input.readString();
                    break;
                }
                case 121: {
                    timeoutMillis = input.readFixed64();
                    break;
                }
                case 130: {
                    if (detail == null) {
                        detail = new BinaryPayload();
                    }
                    input.readMessage(detail);
                    break;
                }
                case 136: {
                    // Assigns the field offset; the offset locals in the list cases shadow this
                    // field.
                    offset = input.readInt64();
                    break;
                }
                case 146: {
                    this.signature = input.readBytes();
                    break;
                }
                case 152: {
                    // unrecognized values are rewound and stored as unknown fields
                    int savePoint = input.getPosition();
                    int value = input.readInt32();
                    // A parsed 2 sets mode to 2. A parsed 5 rewinds to savePoint so
                    // storeUnknownField re-reads the raw varint, and mode keeps its previous
                    // value.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            mode = value;
                            break;
                        default:
                            input.rewindToPosition(savePoint);
                            this.storeUnknownField(input, marker);
                            break;
                    }
                    break;
                }
                case 160: {
                    // Uses the same append pattern as items: the loop reads arrayLength values
                    // from a run of tag-160 entries and consumes each intermediate tag. For empty
                    // codes and arrayLength 2 with values 7 then 8, codes becomes [7, 8].
                    int arrayLength = WireUtil.getRepeatedFieldArrayLength(input, 160);
                    int offset = codes == null ? 0 : codes.length;
                    int[] newArray = new int[offset + arrayLength];
                    if (offset != 0) {
                        System.arraycopy(codes, 0, newArray, 0, offset);
                    }
                    while (offset < newArray.length - 1) {
                        newArray[offset] = input.readInt32();
                        input.readTag();
                        offset++;
                    }
                    newArray[offset] = input.readInt32();
                    codes = newArray;
                    break;
                }
                case 162: {
                    // Packed form: a byte length, then varints with no tags. The first pass counts
                    // values up to the pushed limit, and the rewind returns to the first value.
                    // The second pass fills the slots after any existing codes, and popLimit
                    // restores the enclosing limit so later fields can be read. With codes [5] and
                    // a packed body holding 7 and 8, elementCount is 2 and codes becomes [5, 7,
                    // 8].
                    int byteCount = input.readRawVarint32();
                    int oldLimit = input.pushLimit(byteCount);
                    int startPos = input.getPosition();
                    int elementCount = 0;
                    while (input.bytesUntilLimit() > 0) {
                        input.readInt32();
                        elementCount++;
                    }
                    input.rewindToPosition(startPos);
                    int offset = codes == null ? 0 : codes.length;
                    int[] newArray = new int[offset + elementCount];
                    if (offset != 0) {
                        System.arraycopy(codes, 0, newArray, 0, offset);
                    }
                    while (offset < newArray.length) {
                        newArray[offset] = input.readInt32();
                        offset++;
                    }
                    codes = newArray;
                    input.popLimit(oldLimit);
                    break;
                }
                case 168: {
                    budget = input.readInt64();
                    break;
                }
                case 176: {
                    deadline = input.readInt64();
                    break;
                }
                case 186: {
                    if (settings == null) {
                        settings = new TransferOptions();
                    }
                    input.readMessage(settings);
                    break;
                }
                case 194: {
                    url = input.readString();
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutput output)
            throws WriteException {
        // Output runs in ascending field number, with the same order and conditions as
        // computeSize. A change to one must be mirrored in the other.
        if (timestamp != 0L) {
            output.writeInt64(1, timestamp);
        }
        if (title != null && !title.equals("")) {
            output.writeString(2, title);
        }
        if (items != null && items.length > 0) {
            for (int index = 0; index < items.length; index++) {
                KeyValuePair item = items[index];
                if (item != null) {
                    output.writeMessage(3, item);
                }
            }
        }
        if (!Arrays.equals(key, WireUtil.EMPTY_BYTES)) {
            output.writeBytes(4, key);
        }
        if (!Arrays.equals(payload, WireUtil.EMPTY_BYTES)) {
            output.writeBytes(6, payload);
        }
        if (info != null) {
            output.writeMessage(7, info);
        }
        if (name != null && !name.equals("")) {
            output.writeString(8, name);
        }
        if (header != null) {
            output.writeMessage(9, header);
        }
        if (enabled) {
            output.writeBool(10, enabled);
        }
        if (kind != 0) {
            output.writeInt32(11, kind);
        }
        if (count != 0) {
            output.writeInt32(12, count);
        }
        if (description != null && !description.equals("")) {
            output.writeString(13, description);
        }
        if (label != null && !label.equals("")) {
            output.writeString(14, label);
        }
        if (timeoutMillis != 180000L) {
            output.writeFixed64(15, timeoutMillis);
        }
        if (detail != null) {
            output.writeMessage(16, detail);
        }
        if (offset != 0L) {
            output.writeInt64(17, offset);
        }
        if (!Arrays.equals(this.signature, WireUtil.EMPTY_BYTES)) {
            output.writeBytes(18, this.signature);
        }
        if (mode != 0) {
            output.writeInt32(19, mode);
        }
        // Each code is written with its own tag 160 and never packed; this is the layout
        // computeSize counts at 2 tag bytes per element.
        if (codes != null && codes.length > 0) {
            for (int index = 0; index < codes.length; index++) {
                output.writeInt32(20, codes[index]);
            }
        }
        if (budget != 0L) {
            output.writeInt64(21, budget);
        }
        if (deadline != 0L) {
            output.writeInt64(22, deadline);
        }
        if (settings != null) {
            output.writeMessage(23, settings);
        }
        if (url != null && !url.equals("")) {
            output.writeString(24, url);
        }
        super.writeTo(output);
    }

    @Override
    public final BaseMessage cloneMessage() {
        // All three clone entry points lead to deepCopy, which uses the inherited cloneMessage, so
        // these overrides never call back into themselves.
        return (ServiceConfig) clone();
    }

    @Override
    public final Message cloneAsMessage() {
        return (ServiceConfig) clone();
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
        if (!(object instanceof ServiceConfig)) {
            return false;
        }
        ServiceConfig other = (ServiceConfig) object;
        if (timestamp != other.timestamp) {
            return false;
        }
        if (offset != other.offset) {
            return false;
        }
        if (budget != other.budget) {
            return false;
        }
        if (title == null) {
            if (other.title != null) {
                return false;
            }
        } else if (!title.equals(other.title)) {
            return false;
        }
        if (kind != other.kind) {
            return false;
        }
        if (count != other.count) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        // items and codes go through Lock.deepEquals here and through Lock.deepHashCode in
        // hashCode, so a change to one of the pair needs the matching change to the other.
        if (!Lock.deepEquals(items, other.items)) {
            return false;
        }
        if (!Arrays.equals(key, other.key)) {
            return false;
        }
        if (header == null) {
            if (other.header != null) {
                return false;
            }
        } else if (!header.equals(other.header)) {
            return false;
        }
        if (!Arrays.equals(payload, other.payload)) {
            return false;
        }
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!description.equals(other.description)) {
            return false;
        }
        if (info == null) {
            if (other.info != null) {
                return false;
            }
        } else if (!info.equals(other.info)) {
            return false;
        }
        if (label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!label.equals(other.label)) {
            return false;
        }
        if (timeoutMillis != other.timeoutMillis) {
            return false;
        }
        if (detail == null) {
            if (other.detail != null) {
                return false;
            }
        } else if (!detail.equals(other.detail)) {
            return false;
        }
        if (!Arrays.equals(signature, other.signature)) {
            return false;
        }
        if (url == null) {
            if (other.url != null) {
                return false;
            }
        } else if (!url.equals(other.url)) {
            return false;
        }
        if (mode != other.mode) {
            return false;
        }
        if (!Lock.deepEquals(codes, other.codes)) {
            return false;
        }
        if (deadline != other.deadline) {
            return false;
        }
        if (settings == null) {
            if (other.settings != null) {
                return false;
            }
        } else if (!settings.equals(other.settings)) {
            return false;
        }
        // Null and empty unknown-field sets compare equal, and hashCode maps both to 0 to stay
        // consistent with this.
        if (unknownFields == null || unknownFields.isEmpty()) {
            return other.unknownFields == null || other.unknownFields.isEmpty();
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // The class name is mixed in first, so another message type with matching values hashes
        // differently.
        result = 31 * result + getClass().getName().hashCode();
        // Folds each long into an int by xoring its high and low halves. For example, 0x100000002
        // gives 0x100000002 ^ 0x1, whose low 32 bits are 3.
        result = 31 * result + (int) (timestamp ^ timestamp >>> 32);
        result = 31 * result + (int) (offset ^ offset >>> 32);
        result = 31 * result + (int) (budget ^ budget >>> 32);
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + kind;
        result = 31 * result + count;
        result = 31 * result + (enabled ? 1231 : 1237);
        result = 31 * result + Lock.deepHashCode(items);
        result = 31 * result + Arrays.hashCode(key);
        result = 31 * result + (header == null ? 0 : header.hashCode());
        result = 31 * result + Arrays.hashCode(payload);
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + (info == null ? 0 : info.hashCode());
        result = 31 * result + (label == null ? 0 : label.hashCode());
        result = 31 * result + (int) (timeoutMillis ^ timeoutMillis >>> 32);
        result = 31 * result + (detail == null ? 0 : detail.hashCode());
        result = 31 * result + Arrays.hashCode(signature);
        result = 31 * result + (url == null ? 0 : url.hashCode());
        result = 31 * result + mode;
        result = 31 * result + Lock.deepHashCode(codes);
        result = 31 * result + (int) (deadline ^ deadline >>> 32);
        result = 31 * result + (settings == null ? 0 : settings.hashCode());
        result = 31 * result + ((unknownFields == null || unknownFields
                .isEmpty()) ? 0 : unknownFields.hashCode());
        return result;
    }
}
