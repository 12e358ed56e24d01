package unnamed;

/**
 * Message with a single string at field 1, tag 10.
 */
public final class Label extends re<Label> {

	public String value = null;

	public Label() {
		a = null;
		b = -1;
	}

	@Override
	protected final int a() {
		int basicBlockSize = super.a();
		if (value != null)
			basicBlockSize += rc.b(1, value);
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
				value = input.e();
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
		if (value != null)
			output.a(1, value);
		super.a(output);
	}
}
