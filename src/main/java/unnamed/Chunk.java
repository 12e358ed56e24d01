package unnamed;

public final class Chunk extends re<Chunk> {

	private static volatile Chunk _emptyArray[];
	public byte data[] = null;
	public byte extra[] = null;

	public Chunk() {
		a = null;
		b = -1;
	}

	/**
	 * The volatile field plus the second check inside the lock make every caller share one
	 * zero-length array.
	 */
	public static Chunk[] emptyArray() {
		if (_emptyArray == null)
			synchronized (ri.b) {
				if (_emptyArray == null)
					_emptyArray = new Chunk[0];
			}
		return _emptyArray;
	}

	@Override
	protected final int a() {
		int basicBlockSize = super.a();
		// Field 1 has no null check, so data must be set before sizing or writing.
		basicBlockSize += rc.b(1, data);
		if (extra != null)
			basicBlockSize += rc.b(2, extra);
		return basicBlockSize;
	}

	@Override
	public final rk a(rb input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 10:
				data = input.f();
				break;
			case 18:
				extra = input.f();
				break;
			default:
				if (!super.a(input, tag))
					return this;
				break;
			}
		}
	}

	@Override
	public final void a(rc output) throws rd {
		// Written whatever the value of data, matching the size count above.
		output.a(1, data);
		if (extra != null)
			output.a(2, extra);
		super.a(output);
	}
}
