package unnamed;

/**
 * Tags: mode 8 as an enum varint, label 18, content 26.
 */
public final class Digest extends re<Digest> {

	public Integer mode = null;
	public String label = null;
	public byte content[] = null;

	public Digest() {
		a = null;
		b = -1;
	}

	@Override
	protected final int a() {
		int basicBlockSize = super.a();
		if (mode != null)
			basicBlockSize += rc.b(1,
					mode.intValue());
		if (label != null)
			basicBlockSize += rc.b(2, label);
		if (content != null)
			basicBlockSize += rc
					.b(3, content);
		return basicBlockSize;
	}

	@Override
	public final rk a(rb input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				// The position is saved so an out-of-range value can be rewound and read again.
				int tmp = input.m();
				int i = input.c();
				switch (i) {
					case 0:
					case 1:
						// Only 0 and 1 are stored as mode.
						mode = Integer.valueOf(i);
						break;
					default:
						// values outside the enum are kept as an unknown field
						input.e(tmp);
						a(input, tag);
						break;
				}

				break;
			}
			case 18:
				label = input.e();
				break;
			case 26:
				content = input.f();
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
		if (mode != null)
			output.a(1, mode.intValue());
		if (label != null)
			output.a(2, label);
		if (content != null)
			output.a(3, content);
		super.a(output);
	}
}
