package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads the binary wire format from a byte array. Its failures are unchecked: input that ends
 * inside a field, or inside the current limit, throws {@link IllegalStateException}.
 */
public class CodedInput {

    private final byte[] buffer;
    private int position;
    /** Absolute end of what may be read now: the whole buffer, or a nested message's end. */
    private int limit;
    private int lastTag;

    public CodedInput(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** The next field's tag, or 0 at the end of the input or of the current limit. */
    public int readTag() {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw new IllegalStateException("Tag 0 is not a valid tag");
        }
        return lastTag;
    }

    public int readInt32() {
        return readRawVarint32();
    }

    public long readInt64() {
        return readRawVarint64();
    }

    public boolean readBool() {
        return readRawVarint64() != 0;
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public byte[] readBytes() {
        return readRawBytes(readRawVarint32());
    }

    /** Eight bytes, little-endian. */
    public long readFixed64() {
        byte[] bytes = readRawBytes(8);
        long value = 0;
        for (int i = 7; i >= 0; i--) {
            value = (value << 8) | (bytes[i] & 0xFF);
        }
        return value;
    }

    /** A varint of up to ten bytes, of which the low 32 bits are kept. */
    public int readRawVarint32() {
        return (int) readRawVarint64();
    }

    long readRawVarint64() {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalStateException("Varint longer than ten bytes");
    }

    /** Reads a length-prefixed message into msg. */
    public void readMessage(MessageLite msg) {
        int oldLimit = pushLimit(readRawVarint32());
        msg.mergeFrom(this);
        if (lastTag != 0) {
            throw new IllegalStateException("Message ended on tag " + lastTag);
        }
        popLimit(oldLimit);
    }

    public int getPosition() {
        return position;
    }

    public void rewindToPosition(int position) {
        this.position = position;
    }

    /** Lets only the next length bytes be read; returns the limit to restore with popLimit. */
    public int pushLimit(int length) {
        if (length < 0 || length > limit - position) {
            throw new IllegalStateException("Length " + length + " runs past the end of the input");
        }
        int oldLimit = limit;
        limit = position + length;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public int bytesUntilLimit() {
        return limit - position;
    }

    /**
     * Skips the value of a field whose tag was just read. Returns false, reading nothing, for an
     * end-group tag.
     */
    boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3: {
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner));
                if (inner != ((tag >>> 3) << 3 | 4)) {
                    throw new IllegalStateException("Group of tag " + tag + " is not closed");
                }
                return true;
            }
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw new IllegalStateException("Invalid wire type in tag " + tag);
        }
    }

    /** A copy of the bytes from start, which was read before. */
    byte[] getData(int start, int length) {
        byte[] data = new byte[length];
        System.arraycopy(buffer, start, data, 0, length);
        return data;
    }

    private byte readRawByte() {
        if (position == limit) {
            throw new IllegalStateException("Input ends inside a field");
        }
        return buffer[position++];
    }

    private byte[] readRawBytes(int length) {
        int start = position;
        skipRawBytes(length);
        return getData(start, length);
    }

    /** Moves past length bytes without copying them. */
    private void skipRawBytes(int length) {
        if (length < 0) {
            throw new IllegalStateException("Negative length " + length);
        }
        if (length > limit - position) {
            throw new IllegalStateException("Input ends inside a field");
        }
        position += length;
    }
}
