/*
 * Digest is a message of an enum-like mode, a label string and a content byte array, each sized
 * and written only when non-null. mergeFrom accepts mode only as 0 or 1 and passes any other
 * number to the unknown-field store. The label and content tags simply overwrite the previous
 * value, so the last occurrence wins.
 */
package unnamed;

public final class Digest extends BaseMessage<Digest> {

	public Integer mode = null;
	public String label = null;
	public byte content[] = null;

	public Digest() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSize() {
		int size = super.computeSize();
		// A mode of 0 set explicitly still costs 2 bytes, tag 8 plus a one-byte varint, while a
		// null mode costs nothing.
		if (mode != null)
			size += CodedOutput.computeInt32Size(1,
					mode.intValue());
		if (label != null)
			size += CodedOutput.computeStringSize(2, label);
		if (content != null)
			size += CodedOutput.computeBytesSize(3, content);
		return size;
	}

	@Override
	public final MessageLite mergeFrom(CodedInput input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8: {
				int position = input.getPosition();
				int i = input.readInt32();
				switch (i) {
					case 0:
					case 1:
						// A rejected number leaves mode at its previous value, which is null on a
						// fresh message.
						mode = Integer.valueOf(i);
						break;
					default:
						// values outside the enum are kept as an unknown field
						input.rewindToPosition(position);
						storeUnknownField(input, tag);
						break;
				}

				break;
			}
			case 18:
				label = input.readString();
				break;
			case 26:
				content = input.readBytes();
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
		if (mode != null)
			output.writeInt32(1, mode.intValue());
		if (label != null)
			output.writeString(2, label);
		if (content != null)
			output.writeBytes(3, content);
		super.writeTo(output);
	}
}
