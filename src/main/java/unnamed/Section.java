/*
 * Section is the message carried as Attribute's field 3. It holds a Signature, a repeated list of
 * Chunk messages, two byte arrays and an int version. Sizing and writing skip null fields and null
 * chunk entries under identical checks. mergeFrom appends newly parsed chunks after existing ones
 * and merges into an existing Signature.
 */
package unnamed;

public final class Section extends BaseMessage<Section> {

	private Signature header = null;
	/**
	 * Public, and it defaults to the shared empty Chunk array, so callers see a zero-length array
	 * rather than null until it is assigned.
	 */
	public Chunk chunks[] = Chunk.emptyArray();
	private byte hash[] = null;
	private byte checksum[] = null;
	private Integer version = null;

	public Section() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSize() {
		int size = super.computeSize();
		if (header != null)
			size += CodedOutput.computeMessageSize(1, header);
		if (chunks != null && chunks.length > 0) {
			for (int i = 0; i < chunks.length; i++) {
				Chunk element = chunks[i];
				if (element != null)
					size += CodedOutput.computeMessageSize(2,
							element);
			}
		}
		if (hash != null)
			size += CodedOutput.computeBytesSize(3, hash);
		if (checksum != null)
			size += CodedOutput.computeBytesSize(4, checksum);
		if (version != null) {
			size += CodedOutput.computeInt32Size(5, version
					.intValue());
		}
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
				if (header == null)
					header = new Signature();
				input.readMessage(header);
				break;
			case 18: {
				int arrayLength = WireUtil.getRepeatedFieldArrayLength(input, 18);
				int i;
				if (chunks == null)
					i = 0;
				else
					i = chunks.length;
				// For example, 1 chunk held and a run of 2 parsed gives a 3-slot array, with the
				// new chunks at slots 1 and 2.
				Chunk newArray[] = new Chunk[arrayLength + i];
				if (i != 0)
					System.arraycopy(chunks, 0, newArray, 0, i);
				for (; i < newArray.length - 1; i++) {
					newArray[i] = new Chunk();
					input.readMessage(newArray[i]);
					input.readTag();
				}
				newArray[i] = new Chunk();
				input.readMessage(newArray[i]);
				chunks = newArray;
				break;
			}
			case 26:
				hash = input.readBytes();
				break;
			case 34:
				checksum = input.readBytes();
				break;
			case 40:
				version = Integer.valueOf(input.readInt32());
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
		if (header != null)
			output.writeMessage(1, header);
		if (chunks != null && chunks.length > 0) {
			for (int i = 0; i < chunks.length; i++) {
				Chunk element = chunks[i];
				if (element != null)
					output.writeMessage(2, element);
			}

		}
		if (hash != null)
			output.writeBytes(3, hash);
		if (checksum != null)
			output.writeBytes(4, checksum);
		if (version != null)
			output.writeInt32(5, version.intValue());
		super.writeTo(output);
	}
}
