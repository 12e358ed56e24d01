package unnamed;

/**
 * Zone is a string at tag 10. Millis is a 64-bit varint at tag 16, read as a long.
 */
public final class Timestamp extends re<Timestamp> {

	public String zone = null;
	public Long millis = null;

	public Timestamp() {
		a = null;
		b = -1;
	}

	@Override
	protected final int a() {
		int basicBlockSize = super.a();
		if (zone != null)
			basicBlockSize += rc.b(1, zone);
		// The size is counted as a 64-bit varint to match the long written below.
		if (millis != null)
			basicBlockSize += rc.d(2, millis
					.longValue());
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
				zone = input.e();
				break;
			case 16:
				millis = Long.valueOf(input.b());
				break;
			default:
				// A tag the base class does not accept stops parsing here.
				if (!super.a(input, tag))
					return this;
				break;
			}
		}
	}

	@Override
	public final void a(rc output) throws rd {
		if (zone != null)
			output.a(1, zone);
		if (millis != null)
			output.b(2, millis.longValue());
		super.a(output);
	}
}
