package unnamed;

/**
 * Tags: count 8 as a varint, salt 18, hmac 26.
 */
public final class Header extends re<Header> {

	private Integer count = null;
	private byte salt[] = null;
	private byte hmac[] = null;

	public Header() {
		a = null;
		b = -1;
	}

	@Override
	protected final int a() {
		int basicBlockSize = super.a();
		if (count != null)
			basicBlockSize += rc.b(1, count
					.intValue());
		if (salt != null)
			basicBlockSize += rc.b(2, salt);
		if (hmac != null)
			basicBlockSize += rc.b(3, hmac);
		return basicBlockSize;
	}

	@Override
	public final rk a(rb input) {
		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 8:
				// A repeated count field overwrites the earlier value.
				count = Integer.valueOf(input.c());
				break;
			case 18:
				salt = input.f();
				break;
			case 26:
				hmac = input.f();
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
		if (count != null)
			output.a(1, count.intValue());
		if (salt != null)
			output.a(2, salt);
		if (hmac != null)
			output.a(3, hmac);
		super.a(output);
	}
}
