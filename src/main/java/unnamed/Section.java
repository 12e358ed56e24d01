package unnamed;

/**
 * Tags: header 10, chunks 18, hash 26, checksum 34, version 40 as a varint.
 */
public final class Section extends re<Section> {

	private Signature header = null;
	public Chunk chunks[] = Chunk.emptyArray();
	private byte hash[] = null;
	private byte checksum[] = null;
	private Integer version = null;

	public Section() {
		a = null;
		b = -1;
	}

	@Override
	protected final int a() {
		int basicBlockSize = super.a();
		if (header != null)
			basicBlockSize += rc.b(1, header);
		// Null chunk entries are skipped when sizing and writing, so a parse after a write can
		// give a shorter array.
		if (chunks != null && chunks.length > 0) {
			for (int i = 0; i < chunks.length; i++) {
				Chunk element = chunks[i];
				if (element != null)
					basicBlockSize += rc.b(2,
							element);
			}
		}
		if (hash != null)
			basicBlockSize += rc.b(3, hash);
		if (checksum != null)
			basicBlockSize += rc.b(4, checksum);
		if (version != null) {
			basicBlockSize += rc.b(5, version
					.intValue());
		}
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
				// A repeated header field merges into the existing object.
				if (header == null)
					header = new Signature();
				input.a(header);
				break;
			case 18: {
				int ai = rn.a(input, 18);
				int i;
				if (chunks == null)
					i = 0;
				else
					i = chunks.length;
				// Chunks parsed are appended after any already held.
				Chunk a[] = new Chunk[ai + i];
				if (i != 0)
					System.arraycopy(chunks, 0, a, 0, i);
				// The repeated tag is consumed between elements only; the outer loop reads the tag
				// after the last one.
				for (; i < a.length - 1; i++) {
					a[i] = new Chunk();
					input.a(a[i]);
					input.a();
				}
				a[i] = new Chunk();
				input.a(a[i]);
				chunks = a;
				break;
			}
			case 26:
				hash = input.f();
				break;
			case 34:
				checksum = input.f();
				break;
			case 40:
				version = Integer.valueOf(input.c());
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
		if (header != null)
			output.a(1, header);
		if (chunks != null && chunks.length > 0) {
			for (int i = 0; i < chunks.length; i++) {
				Chunk element = chunks[i];
				if (element != null)
					output.a(2, element);
			}

		}
		if (hash != null)
			output.a(3, hash);
		if (checksum != null)
			output.a(4, checksum);
		if (version != null)
			output.a(5, version.intValue());
		super.a(output);
	}
}
