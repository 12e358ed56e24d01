package unnamed;

/**
 * Index at field 1 is always counted and written. The other fields are optional, or arrays that
 * may be empty.
 */
public final class Attribute extends re<Attribute> {

	private static volatile Attribute _emptyArray[];
	public Integer index = null;
	public String name = null;
	public Section block = null;
	private Bundle2 props = null;
	private Integer weight = null;
	private int indices[] = rn.a;
	private String type = null;
	public Integer scope = null;
	public String aliases[] = rn.e;

	public Attribute() {
		a = null;
		b = -1;
	}

	/**
	 * The volatile field plus the second check inside the lock make every caller share one
	 * zero-length array.
	 */
	public static Attribute[] emptyArray() {
		if (_emptyArray == null)
			synchronized (ri.b) {
				if (_emptyArray == null)
					_emptyArray = new Attribute[0];
			}
		return _emptyArray;
	}

	@Override
	protected final int a() {
		int basicBlockSize = super.a();
		// Unboxing makes a null index throw here and when writing, so it must be set first.
		basicBlockSize += rc.b(1, index.intValue());
		if (name != null)
			basicBlockSize += rc.b(2, name);
		if (block != null)
			basicBlockSize += rc.b(3, block);
		if (props != null)
			basicBlockSize += rc.b(4, props);
		if (weight != null)
			basicBlockSize += rc.b(5, weight
					.intValue());
		if (indices != null && indices.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < indices.length; i++) {
				int element = indices[i];
				dataSize += rc.a(element);
			}

			basicBlockSize += dataSize;
			// Indices are written one element per tag 48, one byte each, never packed. A value of
			// 300 costs one tag byte plus two value bytes.
			basicBlockSize += 1 * indices.length;
		}
		if (type != null)
			basicBlockSize += rc.b(7, type);
		if (scope != null)
			basicBlockSize += rc.b(8, scope
					.intValue());
		if (aliases != null && aliases.length > 0) {
			int dataSize = 0;
			int elementCount = 0;
			for (int i = 0; i < aliases.length; i++) {
				String element = aliases[i];
				if (element != null) {
					elementCount++;
					dataSize += rc.a(element);
				}
			}
			basicBlockSize += dataSize;
			basicBlockSize += 1 * elementCount;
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
			case 8:
				index = Integer.valueOf(input.c());
				break;
			case 18:
				name = input.e();
				break;
			case 26:
				if (block == null)
					block = new Section();
				input.a(block);
				break;
			case 34:
				if (props == null)
					props = new Bundle2();
				input.a(props);
				break;
			case 40:
				weight = Integer.valueOf(input.c());
				break;
			case 48: {
				// Unpacked indices arrive as repeated tag 48 and are appended to those already
				// held.
				int ai = rn.a(input, 48);
				int i;
				if (indices == null)
					i = 0;
				else
					i = indices.length;
				int a[] = new int[ai + i];
				if (i != 0)
					System.arraycopy(indices, 0, a, 0, i);
				// The repeated tag is consumed between elements only; the outer loop reads the tag
				// after the last one.
				for (; i < a.length - 1; i++) {
					a[i] = input.c();
					input.a();
				}
				a[i] = input.c();
				indices = a;
				break;
			}
			case 50: {
				// packed form: count the values first, then rewind and read them
				int length = input.h();
				// The value returned when applying the length is handed back at the end so reading
				// resumes after the packed run.
				int limit = input.c(length);
				int i = input.m();
				length = 0;
				while (input.l() > 0) {
					input.c();
					length++;
				}
				input.e(i);
				if (indices == null)
					i = 0;
				else
					i = indices.length;
				// Packed values are also appended, so packed and unpacked runs of field 6 combine
				// into one array.
				int a[] = new int[length + i];
				if (i != 0)
					System.arraycopy(indices, 0, a, 0, i);
				for (length = i; length < a.length; length++)
					a[length] = input.c();

				indices = a;
				input.d(limit);
				break;
			}
			case 58:
				type = input.e();
				break;
			case 64: {
				// The position is saved so an out-of-range value can be rewound and read again.
				int tmp = input.m();
				int i = input.c();
				switch (i) {
					case 0:
					case 1:
					case 2:
					case 3:
						// Only 0 to 3 are stored as scope.
						scope = Integer.valueOf(i);
						break;
					default:
						// values outside the enum are kept as an unknown field
						input.e(tmp);
						a(input, tag);
						break;
				}

				break;
			}
			case 74: {
				int length = rn.a(input, 74);
				int i;
				if (aliases == null)
					i = 0;
				else
					i = aliases.length;
				String a[] = new String[length + i];
				if (i != 0)
					System.arraycopy(aliases, 0, a, 0, i);
				for (; i < a.length - 1; i++) {
					a[i] = input.e();
					input.a();
				}
				a[i] = input.e();
				aliases = a;
				break;
			}
			default:
				if (!super.a(input, tag))
					return this;
				break;
			}
		}
	}

	@Override
	public final void a(rc output) throws rd {
		output.a(1, index.intValue());
		if (name != null)
			output.a(2, name);
		if (block != null)
			output.a(3, block);
		if (props != null)
			output.a(4, props);
		if (weight != null)
			output.a(5, weight.intValue());
		if (indices != null && indices.length > 0) {
			for (int i = 0; i < indices.length; i++)
				output.a(6, indices[i]);

		}
		if (type != null)
			output.a(7, type);
		if (scope != null)
			output.a(8, scope.intValue());
		// Null aliases are skipped; each written one costs a one-byte tag, 74.
		if (aliases != null && aliases.length > 0) {
			for (int i = 0; i < aliases.length; i++) {
				String element = aliases[i];
				if (element != null) {
					output.a(9, element);
				}
			}

		}
		super.a(output);
	}
}
