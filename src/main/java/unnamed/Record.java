package unnamed;

/**
 * Fields 1 to 15 and 17 each carry a tag equal to field number times 8 plus wire type. Title,
 * field 1 length-delimited, is 10; timestamp, field 17, is 138, a two-byte tag.
 */
public final class Record extends re<Record> {

	public Integer kind = null;
	private Integer flags = null;
	public String title = null;
	public String author = null;
	private String summary = null;
	public Label owner = null;
	public Attribute items[] = Attribute.emptyArray();
	public String url = null;
	public Digest digest = null;
	private Boolean archived = null;
	private String tags[] = rn.e;
	private String notes = null;
	private Boolean hidden = null;
	private Boolean locked = null;
	private byte payload[] = null;
	public Timestamp timestamp = null;

	public Record() {
		a = null;
		b = -1;
	}

	@Override
	protected final int a() {
		int basicBlockSize = super.a();
		if (title != null)
			basicBlockSize += rc.b(1, title);
		if (author != null)
			basicBlockSize += rc.b(2, author);
		if (summary != null)
			basicBlockSize += rc.b(3, summary);
		if (items != null && items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				Attribute element = items[i];
				if (element != null)
					basicBlockSize += rc.b(4,
							element);
			}
		}
		if (archived != null) {
			archived.booleanValue();
			// A boolean costs its tag plus one byte for the value.
			basicBlockSize += rc.b(5) + 1;
		}
		if (tags != null && tags.length > 0) {
			int dataSize = 0;
			int elementCount = 0;
			for (int i = 0; i < tags.length; i++) {
				String element = tags[i];
				if (element != null) {
					elementCount++;
					dataSize += rc.a(element);
				}
			}
			basicBlockSize += dataSize;
			// Every field 6 tag is 50 and fits in one byte, so one byte is added per non-null
			// element. Null entries are skipped here and when writing.
			basicBlockSize += 1 * elementCount;
		}
		if (notes != null)
			basicBlockSize += rc.b(7, notes);
		if (hidden != null) {
			hidden.booleanValue();
			basicBlockSize += rc.b(8) + 1;
		}
		if (locked != null) {
			locked.booleanValue();
			basicBlockSize += rc.b(9) + 1;
		}
		if (kind != null)
			basicBlockSize += rc.b(10, kind
					.intValue());
		if (flags != null)
			basicBlockSize += rc.b(11, flags
					.intValue());
		if (owner != null)
			basicBlockSize += rc.b(12, owner);
		if (url != null)
			basicBlockSize += rc.b(13, url);
		if (digest != null)
			basicBlockSize += rc.b(14, digest);
		if (payload != null)
			basicBlockSize += rc.b(15,
					payload);
		if (timestamp != null)
			basicBlockSize += rc.b(17,
					timestamp);
		return basicBlockSize;
	}

	@Override
	public final rk a(rb input) {
		while (true) {
			// Tag 0 ends the message and returns the object as filled so far.
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			case 10:
				title = input.e();
				break;
			case 18:
				author = input.e();
				break;
			case 26:
				summary = input.e();
				break;
			case 34: {
				int ai = rn.a(input, 34);
				int i;
				if (items == null)
					i = 0;
				else
					i = items.length;
				// New elements go after those already held, so runs of the same field split by
				// other fields add up rather than replace.
				Attribute a[] = new Attribute[ai + i];
				if (i != 0)
					System.arraycopy(items, 0, a, 0, i);
				// The repeated tag is consumed between elements but not after the last one,
				// because the outer loop reads the next tag.
				for (; i < a.length - 1; i++) {
					a[i] = new Attribute();
					input.a(a[i]);
					input.a();
				}
				a[i] = new Attribute();
				input.a(a[i]);
				items = a;
				break;
			}
			case 40:
				archived = Boolean.valueOf(input.d());
				break;
			case 50: {
				int ai = rn.a(input, 50);
				int i;
				if (tags == null)
					i = 0;
				else
					i = tags.length;
				String a[] = new String[ai + i];
				if (i != 0)
					System.arraycopy(tags, 0, a, 0, i);
				for (; i < a.length - 1; i++) {
					a[i] = input.e();
					input.a();
				}
				a[i] = input.e();
				tags = a;
				break;
			}
			case 58:
				notes = input.e();
				break;
			case 64:
				hidden = Boolean.valueOf(input.d());
				break;
			case 72:
				locked = Boolean.valueOf(input.d());
				break;
			case 80: {
				// The position is saved before the value so an out-of-range number can be rewound
				// and read again.
				int tmp = input.m();
				int i = input.c();
				switch (i) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 8:
					case 9:
						// Only 0 to 9 are stored as kind.
						kind = Integer.valueOf(i);
						break;
					default:
						// values outside the enum are kept as an unknown field
						input.e(tmp);
						a(input, tag);
						break;
				}

				break;
			}
			case 88: {
				int tmp = input.m();
				int i = input.c();
				switch (i) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
						// Only 0 to 4 are stored as flags.
						flags = Integer.valueOf(i);
						break;
					default:
						// values outside the enum are kept as an unknown field
						input.e(tmp);
						a(input, tag);
						break;
				}

				break;
			}
			case 98:
				// A repeated owner field merges into the existing object instead of replacing it.
				if (owner == null)
					owner = new Label();
				input.a(owner);
				break;
			case 106:
				url = input.e();
				break;
			case 114:
				if (digest == null)
					digest = new Digest();
				input.a(digest);
				break;
			case 122:
				payload = input.f();
				break;
			case 138:
				if (timestamp == null)
					timestamp = new Timestamp();
				input.a(timestamp);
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
		if (title != null)
			output.a(1, title);
		if (author != null)
			output.a(2, author);
		if (summary != null)
			output.a(3, summary);
		if (items != null && items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				Attribute element = items[i];
				if (element != null)
					output.a(4, element);
			}
		}
		if (archived != null)
			output.a(5, archived.booleanValue());
		if (tags != null && tags.length > 0) {
			for (int i = 0; i < tags.length; i++) {
				String element = tags[i];
				if (element != null)
					output.a(6, element);
			}

		}
		if (notes != null)
			output.a(7, notes);
		if (hidden != null)
			output.a(8, hidden.booleanValue());
		if (locked != null)
			output.a(9, locked.booleanValue());
		if (kind != null)
			output.a(10, kind.intValue());
		if (flags != null)
			output.a(11, flags.intValue());
		if (owner != null)
			output.a(12, owner);
		if (url != null)
			output.a(13, url);
		if (digest != null)
			output.a(14, digest);
		if (payload != null)
			output.a(15, payload);
		if (timestamp != null)
			output.a(17, timestamp);
		// Data held by the base class is written after all known fields.
		super.a(output);
	}
}
