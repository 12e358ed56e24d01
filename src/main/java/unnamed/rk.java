package unnamed;

/**
 * Short names of {@link MessageLite}: a() the size count, a(rb) merge, a(rc) write and b the
 * cached size. It is read with {@link rb} and written with {@link rc}.
 */
public abstract class rk extends MessageLite {

    protected int b = -1;

    protected int a() {
        return super.computeSize();
    }

    @Override
    protected final int computeSize() {
        return a();
    }

    public abstract rk a(rb input);

    @Override
    public final MessageLite mergeFrom(CodedInput input) {
        return a((rb) input);
    }

    public void a(rc output) throws rd {
    }

    @Override
    public final void writeTo(CodedOutput output) {
        a((rc) output);
    }

    @Override
    int loadCachedSize() {
        return b;
    }

    @Override
    void storeCachedSize(int size) {
        b = size;
    }
}
