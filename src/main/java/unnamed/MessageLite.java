package unnamed;

/** A message of the wire format: what it reads, what it writes and its size in bytes. */
public abstract class MessageLite {

    /** The size from the last count, or -1 before any. */
    protected int cachedSize = -1;

    protected int computeSize() {
        return 0;
    }

    /** Counts the size in bytes of what {@link #writeTo} writes, and caches it. */
    public final int getSize() {
        cachedSize = computeSize();
        return cachedSize;
    }

    final int getCachedSize() {
        return cachedSize < 0 ? getSize() : cachedSize;
    }

    public abstract MessageLite mergeFrom(CodedInput input);

    public void writeTo(CodedOutput output) throws WriteException {
    }
}
