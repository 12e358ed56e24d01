package unnamed;

/** Short names of {@link CodedInput}. */
public class rb extends CodedInput {

    public rb(byte[] buffer) {
        super(buffer);
    }

    public int a() { return readTag(); }

    public long b() { return readInt64(); }

    public int c() { return readInt32(); }

    public boolean d() { return readBool(); }

    public String e() { return readString(); }

    public byte[] f() { return readBytes(); }

    public int h() { return readRawVarint32(); }

    public void a(rk msg) { readMessage(msg); }

    public int c(int length) { return pushLimit(length); }

    public void d(int oldLimit) { popLimit(oldLimit); }

    public int l() { return bytesUntilLimit(); }

    public int m() { return getPosition(); }

    public void e(int position) { rewindToPosition(position); }
}
