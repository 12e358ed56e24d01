/*
 * Label wraps one optional string in field 1 and is used as Record's owner. A null value adds
 * nothing beyond the base part, and mergeFrom keeps the last value read for tag 10.
 */
package unnamed;

public final class Label extends BaseMessage<Label> {

	public String value = null;

	public Label() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSize() {
		int size = super.computeSize();
		if (value != null)
			size += CodedOutput.computeStringSize(1, value);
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
				value = input.readString();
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
		if (value != null)
			output.writeString(1, value);
		super.writeTo(output);
	}
}
