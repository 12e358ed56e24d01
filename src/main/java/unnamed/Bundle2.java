package unnamed;

/**
 * Tags: meta 10, blocks 18, nonce 26, tag 34, level 40 as a varint, trailer 50.
 */
public final class Bundle2 extends re<Bundle2> {

	private Header meta = null;
	private Chunk blocks[] = Chunk.emptyArray();
	private byte nonce[] = null;
	private byte tag[] = null;
	private Integer level = null;
	private byte trailer[] = null;

	public Bundle2() {
		a = null;
		b = -1;
	}

	@Override
	protected final int a() {
		int basicBlockSize = super.a();
		if (meta != null)
			basicBlockSize += rc.b(1, meta);
		// Null block entries are skipped when sizing and writing.
		if (blocks != null && blocks.length > 0) {
			for (int i = 0; i < blocks.length; i++) {
				Chunk element = blocks[i];
				if (element != null)
					basicBlockSize += rc.b(2,
							element);
			}
		}
		if (nonce != null)
			basicBlockSize += rc.b(3, nonce);
		if (tag != null)
			basicBlockSize += rc.b(4, tag);
		if (level != null)
			basicBlockSize += rc.b(5, level
					.intValue());
		if (trailer != null)
			basicBlockSize +=
				rc.b(6, trailer);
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
				if (meta == null)
					meta = new Header();
				input.a(meta);
				break;
			case 18: {
				int ai = rn.a(input, 18);
				int i;
				if (blocks == null)
					i = 0;
				else
					i = blocks.length;
				// Blocks parsed are appended after any already held.
				Chunk c[] = new Chunk[ai + i];
				if (i != 0)
					System.arraycopy(blocks, 0, c, 0, i);
				// The repeated tag is consumed between elements only; the outer loop reads the tag
				// after the last one.
				for (; i < c.length - 1; i++) {
					c[i] = new Chunk();
					input.a(c[i]);
					input.a();
				}
				c[i] = new Chunk();
				input.a(c[i]);
				blocks = c;
				break;
			}
			case 26:
				nonce = input.f();
				break;
			case 34:
				// The local tag hides the field here, so the field needs this.
				this.tag = input.f();
				break;
			case 40:
				level = Integer.valueOf(input.c());
				break;
			case 50:
				trailer = input.f();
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
		if (meta != null)
			output.a(1, meta);
		if (blocks != null && blocks.length > 0) {
			for (int i = 0; i < blocks.length; i++) {
				Chunk element = blocks[i];
				if (element != null)
					output.a(2, element);
			}
		}
		if (nonce != null)
			output.a(3, nonce);
		if (tag != null)
			output.a(4, tag);
		if (level != null)
			output.a(5, level.intValue());
		if (trailer != null)
			output.a(6, trailer);
		super.a(output);
	}
}
