package unnamed;

/**
 * A message of the wire format: what it reads, what it writes and its size in bytes.
 * {@link #computeSize()} and {@link #getSerializedSize()} are one count under two names.
 */
public abstract class MessageLite {

    /** The size from the last count, or -1 before any. */
    protected int cachedSize = -1;

    protected int computeSize() {
        return 0;
    }

    protected int getSerializedSize() {
        return computeSize();
    }

    /** Counts the size in bytes of what {@link #writeTo} writes, and caches it. */
    public final int getSize() {
        int size = getSerializedSize();
        storeCachedSize(size);
        return size;
    }

    final int getCachedSize() {
        int size = loadCachedSize();
        return size < 0 ? getSize() : size;
    }

    int loadCachedSize() {
        return cachedSize;
    }

    void storeCachedSize(int size) {
        cachedSize = size;
    }

    public abstract MessageLite mergeFrom(CodedInput input);

    public void writeTo(CodedOutput output) throws WriteException {
    }
}
