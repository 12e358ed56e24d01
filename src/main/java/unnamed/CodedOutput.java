package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Writes the binary wire format into a byte array. A write that runs past the array's end throws
 * {@link WriteException}. The static compute methods give what each write takes, in bytes.
 */
public class CodedOutput {

    private final byte[] buffer;
    private int position;

    public CodedOutput(byte[] buffer) {
        this.buffer = buffer;
    }

    public static int computeInt32Size(int field, int value) {
        return computeTagSize(field) + computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int field, long value) {
        return computeTagSize(field) + computeRawVarint64Size(value);
    }

    public static int computeStringSize(int field, String value) {
        return computeBytesSize(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public static int computeBytesSize(int field, byte[] value) {
        return computeTagSize(field) + computeByteArraySizeNoTag(value);
    }

    /** Counts the nested message's size and caches it for {@link #writeMessage}. */
    public static int computeMessageSize(int field, MessageLite value) {
        int size = value.getSize();
        return computeTagSize(field) + computeRawVarint64Size(size) + size;
    }

    public static int computeFixed64Size(int field, long value) {
        return computeTagSize(field) + 8;
    }

    public static int computeTagSize(int field) {
        return computeRawVarint64Size(field << 3);
    }

    /** A negative int32 is sign-extended, so it takes ten bytes. */
    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint64Size(value) : 10;
    }

    public static int computeStringSizeNoTag(String value) {
        return computeByteArraySizeNoTag(value.getBytes(StandardCharsets.UTF_8));
    }

    public static int computeByteArraySizeNoTag(byte[] value) {
        return computeRawVarint64Size(value.length) + value.length;
    }

    static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public void writeInt32(int field, int value) {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeInt64(int field, long value) {
        writeTag(field, 0);
        writeRawVarint64(value);
    }

    public void writeBool(int field, boolean value) {
        writeTag(field, 0);
        writeRawByte(value ? 1 : 0);
    }

    public void writeString(int field, String value) {
        writeBytes(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeBytes(int field, byte[] value) {
        writeTag(field, 2);
        writeRawVarint64(value.length);
        writeRawBytes(value);
    }

    /** Writes the length that the last size count cached, then the message. */
    public void writeMessage(int field, MessageLite value) {
        writeTag(field, 2);
        writeRawVarint64(value.getCachedSize());
        value.writeTo(this);
    }

    public void writeFixed64(int field, long value) {
        writeTag(field, 1);
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >>> (8 * i));
        }
        writeRawBytes(bytes);
    }

    void writeTag(int field, int wireType) {
        writeRawVarint64(field << 3 | wireType);
    }

    /** Writes value's low seven bits a byte, the high bit set on all bytes but the last. */
    void writeRawVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    private void writeRawByte(int value) {
        if (position == buffer.length) {
            throw outOfSpace();
        }
        buffer[position++] = (byte) value;
    }

    void writeRawBytes(byte[] bytes) {
        if (bytes.length > buffer.length - position) {
            throw outOfSpace();
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    WriteException outOfSpace() {
        return new WriteException("Output ends at " + buffer.length + " bytes");
    }
}
