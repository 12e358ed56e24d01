package unnamed;

import java.nio.charset.StandardCharsets;

/** Short names of {@link CodedOutput}: static b(...) sizes, a(...) and b(field, long) writes. */
public class rc extends CodedOutput {

    public rc(byte[] buffer) {
        super(buffer);
    }

    public static int b(int field, int value) { return computeInt32Size(field, value); }

    public static int b(int field, String value) { return computeStringSize(field, value); }

    public static int b(int field, byte[] value) { return computeBytesSize(field, value); }

    public static int b(int field, rk value) { return computeMessageSize(field, value); }

    public static int b(int field) { return computeTagSize(field); }

    public static int a(int value) { return computeInt32SizeNoTag(value); }

    public static int a(String value) { return computeByteArraySizeNoTag(value.getBytes(StandardCharsets.UTF_8)); }

    public static int d(int field, long value) { return computeInt64Size(field, value); }

    public void a(int field, int value) throws rd { writeInt32(field, value); }

    public void a(int field, boolean value) throws rd { writeBool(field, value); }

    public void a(int field, String value) throws rd { writeString(field, value); }

    public void a(int field, byte[] value) throws rd { writeBytes(field, value); }

    public void a(int field, rk value) throws rd { writeMessage(field, value); }

    public void b(int field, long value) throws rd { writeInt64(field, value); }

    @Override
    WriteException outOfSpace() {
        return new rd(super.outOfSpace().getMessage());
    }
}
