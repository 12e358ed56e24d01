/*
 * Header is a flat message of an int count and two byte arrays, salt and hmac, and is used as
 * field 1 of Bundle2. Every field is optional, with null meaning absent on the wire. mergeFrom
 * overwrites a field each time its tag appears, so the last occurrence wins.
 */
package unnamed;

public final class Header extends BaseMessage<Header> {

	private Integer count = null;
	private byte salt[] = null;
	private byte hmac[] = null;

	public Header() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSize() {
		int size = super.computeSize();
		if (count != null)
			size += CodedOutput.computeInt32Size(1, count
					.intValue());
		if (salt != null)
			size += CodedOutput.computeBytesSize(2, salt);
		if (hmac != null)
			size += CodedOutput.computeBytesSize(3, hmac);
		return size;
	}

	@Override
	public final MessageLite mergeFrom(CodedInput input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			case 8:
				count = Integer.valueOf(input.readInt32());
				break;
			case 18:
				salt = input.readBytes();
				break;
			case 26:
				hmac = input.readBytes();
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
		if (count != null)
			output.writeInt32(1, count.intValue());
		if (salt != null)
			output.writeBytes(2, salt);
		if (hmac != null)
			output.writeBytes(3, hmac);
		super.writeTo(output);
	}
}
