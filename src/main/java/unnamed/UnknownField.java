package unnamed;

import java.util.Arrays;
import java.util.List;

/** A field that a message does not know: its tag and the raw bytes of its value. */
final class UnknownField {

    private final int tag;
    private final byte[] bytes;

    private UnknownField(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }

    /** Skips the field whose tag was just read and keeps it; false for an end-group tag. */
    static boolean store(List<UnknownField> fields, CodedInput input, int tag) {
        int start = input.getPosition();
        if (!input.skipField(tag)) {
            return false;
        }
        fields.add(new UnknownField(tag, input.getData(start, input.getPosition() - start)));
        return true;
    }

    static int computeSize(List<UnknownField> fields) {
        int size = 0;
        if (fields != null) {
            for (UnknownField field : fields) {
                size += CodedOutput.computeRawVarint64Size(field.tag) + field.bytes.length;
            }
        }
        return size;
    }

    static void writeTo(List<UnknownField> fields, CodedOutput output) {
        if (fields != null) {
            for (UnknownField field : fields) {
                output.writeRawVarint64(field.tag);
                output.writeRawBytes(field.bytes);
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof UnknownField && tag == ((UnknownField) object).tag
                && Arrays.equals(bytes, ((UnknownField) object).bytes);
    }

    @Override
    public int hashCode() {
        return 31 * tag + Arrays.hashCode(bytes);
    }
}
