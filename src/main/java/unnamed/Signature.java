/*
 * Signature is a flat message of three optional byte arrays, iv, ciphertext and mac, and is used
 * as Section's field 1. Each array is sized and written only when non-null. mergeFrom replaces a
 * field's array each time its tag appears rather than joining the two.
 */
package unnamed;

public final class Signature extends BaseMessage<Signature> {

	private byte iv[] = null;
	private byte ciphertext[] = null;
	private byte mac[] = null;

	public Signature() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSize() {
		int size = super.computeSize();
		if (iv != null)
			size += CodedOutput.computeBytesSize(1, iv);
		if (ciphertext != null)
			size +=
				CodedOutput.computeBytesSize(2, ciphertext);
		if (mac != null)
			size += CodedOutput.computeBytesSize(3, mac);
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
				iv = input.readBytes();
				break;
			case 18:
				ciphertext = input.readBytes();
				break;
			case 26:
				mac = input.readBytes();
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
		if (iv != null)
			output.writeBytes(1, iv);
		if (ciphertext != null)
			output.writeBytes(2, ciphertext);
		if (mac != null)
			output.writeBytes(3, mac);
		super.writeTo(output);
	}
}
