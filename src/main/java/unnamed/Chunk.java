/*
 * Chunk is a message of two byte arrays: data, which is sized and written whether set or not, and
 * the optional extra. It is the element type of the repeated chunk lists in Bundle2 and Section,
 * which take emptyArray as their shared empty default.
 */
package unnamed;

public final class Chunk extends BaseMessage<Chunk> {

	private static volatile Chunk _emptyArray[];
	public byte data[] = null;
	public byte extra[] = null;

	public Chunk() {
		unknownFields = null;
		cachedSize = -1;
	}

	public static Chunk[] emptyArray() {
		if (_emptyArray == null)
			synchronized (Lock.LAZY_INIT_LOCK) {
				if (_emptyArray == null)
					_emptyArray = new Chunk[0];
			}
		return _emptyArray;
	}

	@Override
	protected final int computeSize() {
		int size = super.computeSize();
		// Unlike extra, data has no null check, so it is passed to sizing and writing as is.
		size += CodedOutput.computeBytesSize(1, data);
		if (extra != null)
			size += CodedOutput.computeBytesSize(2, extra);
		return size;
	}

	@Override
	public final MessageLite mergeFrom(CodedInput input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 10:
				data = input.readBytes();
				break;
			case 18:
				extra = input.readBytes();
				break;
			default:
				if (!super.storeUnknownField(input, tag))
					return this;
				break;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutput output) throws WriteException {
		output.writeBytes(1, data);
		if (extra != null)
			output.writeBytes(2, extra);
		super.writeTo(output);
	}
}
