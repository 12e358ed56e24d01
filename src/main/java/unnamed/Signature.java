package unnamed;

/**
 * Three optional byte fields with tags 10, 18 and 26; any left null is neither counted nor
 * written.
 */
public final class Signature extends re<Signature> {

	private byte iv[] = null;
	private byte ciphertext[] = null;
	private byte mac[] = null;

	public Signature() {
		a = null;
		b = -1;
	}

	@Override
	protected final int a() {
		int basicBlockSize = super.a();
		if (iv != null)
			basicBlockSize += rc.b(1, iv);
		if (ciphertext != null)
			basicBlockSize +=
				rc.b(2, ciphertext);
		if (mac != null)
			basicBlockSize += rc.b(3, mac);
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
				iv = input.f();
				break;
			case 18:
				ciphertext = input.f();
				break;
			case 26:
				mac = input.f();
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
		if (iv != null)
			output.a(1, iv);
		if (ciphertext != null)
			output.a(2, ciphertext);
		if (mac != null)
			output.a(3, mac);
		super.a(output);
	}
}
