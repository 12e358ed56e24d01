/*
 * Timestamp is Record's field 17, made of a zone string and a millis long. The long is read and
 * written as int64, so values beyond the int range are kept, and each field is left off the wire
 * while it is null.
 */
package unnamed;

public final class Timestamp extends BaseMessage<Timestamp> {

	public String zone = null;
	public Long millis = null;

	public Timestamp() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSize() {
		int size = super.computeSize();
		if (zone != null)
			size += CodedOutput.computeStringSize(1, zone);
		if (millis != null)
			size += CodedOutput.computeInt64Size(2, millis
					.longValue());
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
				zone = input.readString();
				break;
			case 16:
				// Tag 16 is field 2 as a varint.
				millis = Long.valueOf(input.readInt64());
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
		if (zone != null)
			output.writeString(1, zone);
		if (millis != null)
			output.writeInt64(2, millis.longValue());
		super.writeTo(output);
	}
}
