/*
 * Bundle2 is a nested message holding a Header, a repeated list of Chunk messages, three byte
 * arrays and an int. computeSize and writeTo apply the same null checks in field order 1 to 6, so
 * the predicted length matches the written bytes. mergeFrom reverses writeTo tag by tag and
 * appends parsed chunks after any it already holds.
 */
package unnamed;

public final class Bundle2 extends BaseMessage<Bundle2> {

	private Header meta = null;
	/**
	 * Defaults to the shared empty Chunk array, so no array is allocated per instance until chunks
	 * are parsed.
	 */
	private Chunk blocks[] = Chunk.emptyArray();
	private byte nonce[] = null;
	private byte tag[] = null;
	private Integer level = null;
	private byte trailer[] = null;

	public Bundle2() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSize() {
		int size = super.computeSize();
		if (meta != null)
			size += CodedOutput.computeMessageSize(1, meta);
		if (blocks != null && blocks.length > 0) {
			for (int i = 0; i < blocks.length; i++) {
				Chunk element = blocks[i];
				// Null slots are neither sized nor written, the same rule writeTo applies.
				if (element != null)
					size += CodedOutput.computeMessageSize(2,
							element);
			}
		}
		if (nonce != null)
			size += CodedOutput.computeBytesSize(3, nonce);
		if (tag != null)
			size += CodedOutput.computeBytesSize(4, tag);
		if (level != null)
			size += CodedOutput.computeInt32Size(5, level
					.intValue());
		if (trailer != null)
			size +=
				CodedOutput.computeBytesSize(6, trailer);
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
				if (meta == null)
					meta = new Header();
				input.readMessage(meta);
				break;
			case 18: {
				// Each new Chunk is parsed into a fresh instance. readTag consumes the tag between
				// consecutive chunks, and the last chunk leaves the next tag unread.
				int arrayLength = WireUtil.getRepeatedFieldArrayLength(input, 18);
				int i;
				if (blocks == null)
					i = 0;
				else
					i = blocks.length;
				Chunk newArray[] = new Chunk[arrayLength + i];
				if (i != 0)
					System.arraycopy(blocks, 0, newArray, 0, i);
				for (; i < newArray.length - 1; i++) {
					newArray[i] = new Chunk();
					input.readMessage(newArray[i]);
					input.readTag();
				}
				newArray[i] = new Chunk();
				input.readMessage(newArray[i]);
				blocks = newArray;
				break;
			}
			case 26:
				nonce = input.readBytes();
				break;
			case 34:
				// Inside mergeFrom the local int tag shadows this byte-array field, so the field
				// is reached through this.
				this.tag = input.readBytes();
				break;
			case 40:
				level = Integer.valueOf(input.readInt32());
				break;
			case 50:
				trailer = input.readBytes();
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
		if (meta != null)
			output.writeMessage(1, meta);
		if (blocks != null && blocks.length > 0) {
			for (int i = 0; i < blocks.length; i++) {
				Chunk element = blocks[i];
				if (element != null)
					output.writeMessage(2, element);
			}
		}
		if (nonce != null)
			output.writeBytes(3, nonce);
		if (tag != null)
			output.writeBytes(4, tag);
		if (level != null)
			output.writeInt32(5, level.intValue());
		if (trailer != null)
			output.writeBytes(6, trailer);
		super.writeTo(output);
	}
}
