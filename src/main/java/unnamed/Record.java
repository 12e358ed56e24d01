/*
 * Record combines strings, booleans, two enum-like ints and the nested Label, Attribute, Digest
 * and Timestamp messages. computeSize and writeTo visit fields in ascending field number, 1 to 15
 * and then 17, with matching null checks so the size equals the written length. mergeFrom
 * dispatches on each tag and appends repeated items and tags after any existing entries. It merges
 * nested messages into instances already present and range-checks kind and flags before storing
 * them.
 */
package unnamed;

public final class Record extends BaseMessage<Record> {

	public Integer kind = null;
	private Integer flags = null;
	public String title = null;
	public String author = null;
	private String summary = null;
	public Label owner = null;
	/**
	 * Defaults to Attribute's shared empty array, and each parsed run of field 4 replaces it with
	 * a larger copy.
	 */
	public Attribute items[] = Attribute.emptyArray();
	public String url = null;
	public Digest digest = null;
	private Boolean archived = null;
	private String tags[] = WireUtil.EMPTY_STRINGS;
	private String notes = null;
	private Boolean hidden = null;
	private Boolean locked = null;
	private byte payload[] = null;
	public Timestamp timestamp = null;

	public Record() {
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	protected final int computeSize() {
		int size = super.computeSize();
		if (title != null)
			size += CodedOutput.computeStringSize(1, title);
		if (author != null)
			size += CodedOutput.computeStringSize(2, author);
		if (summary != null)
			size += CodedOutput.computeStringSize(3, summary);
		if (items != null && items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				Attribute element = items[i];
				if (element != null)
					size += CodedOutput.computeMessageSize(4,
							element);
			}
		}
		if (archived != null) {
			archived.booleanValue();
			// A bool payload is always one byte, so only the tag size varies; field 5 costs 1 + 1
			// = 2 bytes.
			size += CodedOutput.computeTagSize(5) + 1;
		}
		if (tags != null && tags.length > 0) {
			int dataSize = 0;
			int elementCount = 0;
			for (int i = 0; i < tags.length; i++) {
				String element = tags[i];
				if (element != null) {
					elementCount++;
					dataSize += CodedOutput.computeStringSizeNoTag(element);
				}
			}
			size += dataSize;
			// Field 6's tag, 50, fits in one byte, so each non-null tag string adds exactly one
			// tag byte.
			size += 1 * elementCount;
		}
		if (notes != null)
			size += CodedOutput.computeStringSize(7, notes);
		if (hidden != null) {
			hidden.booleanValue();
			size += CodedOutput.computeTagSize(8) + 1;
		}
		if (locked != null) {
			locked.booleanValue();
			size += CodedOutput.computeTagSize(9) + 1;
		}
		if (kind != null)
			size += CodedOutput.computeInt32Size(10, kind
					.intValue());
		if (flags != null)
			size += CodedOutput.computeInt32Size(11, flags
					.intValue());
		if (owner != null)
			size += CodedOutput.computeMessageSize(12, owner);
		if (url != null)
			size += CodedOutput.computeStringSize(13, url);
		if (digest != null)
			size += CodedOutput.computeMessageSize(14, digest);
		if (payload != null)
			size += CodedOutput.computeBytesSize(15,
					payload);
		// Field 17 is encoded as tag 138 (17 × 8 + 2), the tag mergeFrom matches; field 16 is
		// never sized or written.
		if (timestamp != null)
			size += CodedOutput.computeMessageSize(17,
					timestamp);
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
				title = input.readString();
				break;
			case 18:
				author = input.readString();
				break;
			case 26:
				summary = input.readString();
				break;
			case 34: {
				int arrayLength = WireUtil.getRepeatedFieldArrayLength(input, 34);
				int i;
				if (items == null)
					i = 0;
				else
					i = items.length;
				// Existing items keep their slots, and each new Attribute is a fresh instance
				// filled by readMessage.
				Attribute newArray[] = new Attribute[arrayLength + i];
				if (i != 0)
					System.arraycopy(items, 0, newArray, 0, i);
				for (; i < newArray.length - 1; i++) {
					newArray[i] = new Attribute();
					input.readMessage(newArray[i]);
					input.readTag();
				}
				newArray[i] = new Attribute();
				input.readMessage(newArray[i]);
				items = newArray;
				break;
			}
			case 40:
				archived = Boolean.valueOf(input.readBool());
				break;
			case 50: {
				int arrayLength = WireUtil.getRepeatedFieldArrayLength(input, 50);
				int i;
				if (tags == null)
					i = 0;
				else
					i = tags.length;
				String newArray[] = new String[arrayLength + i];
				if (i != 0)
					System.arraycopy(tags, 0, newArray, 0, i);
				for (; i < newArray.length - 1; i++) {
					newArray[i] = input.readString();
					input.readTag();
				}
				newArray[i] = input.readString();
				tags = newArray;
				break;
			}
			case 58:
				notes = input.readString();
				break;
			case 64:
				hidden = Boolean.valueOf(input.readBool());
				break;
			case 72:
				locked = Boolean.valueOf(input.readBool());
				break;
			case 80: {
				int position = input.getPosition();
				int i = input.readInt32();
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
						// Only 0 to 9 are accepted; a rejected number leaves kind unchanged.
						kind = Integer.valueOf(i);
						break;
					default:
						// values outside the enum are kept as an unknown field
						input.rewindToPosition(position);
						storeUnknownField(input, tag);
						break;
				}

				break;
			}
			case 88: {
				int position = input.getPosition();
				int i = input.readInt32();
				switch (i) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
						// flags accepts only 0 to 4 and falls back the same way as kind.
						flags = Integer.valueOf(i);
						break;
					default:
						// values outside the enum are kept as an unknown field
						input.rewindToPosition(position);
						storeUnknownField(input, tag);
						break;
				}

				break;
			}
			case 98:
				// A nested message that is already present is merged into rather than replaced, so
				// repeated occurrences combine.
				if (owner == null)
					owner = new Label();
				input.readMessage(owner);
				break;
			case 106:
				url = input.readString();
				break;
			case 114:
				if (digest == null)
					digest = new Digest();
				input.readMessage(digest);
				break;
			case 122:
				payload = input.readBytes();
				break;
			// 138 is field 17, length-delimited, the one tag here above 127.
			case 138:
				if (timestamp == null)
					timestamp = new Timestamp();
				input.readMessage(timestamp);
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
		// Fields are written in field-number order, the same order and null checks computeSize
		// uses.
		if (title != null)
			output.writeString(1, title);
		if (author != null)
			output.writeString(2, author);
		if (summary != null)
			output.writeString(3, summary);
		if (items != null && items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				Attribute element = items[i];
				if (element != null)
					output.writeMessage(4, element);
			}
		}
		if (archived != null)
			output.writeBool(5, archived.booleanValue());
		if (tags != null && tags.length > 0) {
			for (int i = 0; i < tags.length; i++) {
				String element = tags[i];
				if (element != null)
					output.writeString(6, element);
			}

		}
		if (notes != null)
			output.writeString(7, notes);
		if (hidden != null)
			output.writeBool(8, hidden.booleanValue());
		if (locked != null)
			output.writeBool(9, locked.booleanValue());
		if (kind != null)
			output.writeInt32(10, kind.intValue());
		if (flags != null)
			output.writeInt32(11, flags.intValue());
		if (owner != null)
			output.writeMessage(12, owner);
		if (url != null)
			output.writeString(13, url);
		if (digest != null)
			output.writeMessage(14, digest);
		if (payload != null)
			output.writeBytes(15, payload);
		if (timestamp != null)
			output.writeMessage(17, timestamp);
		// The base content follows all known fields, mirroring computeSize, which counted it
		// first.
		super.writeTo(output);
	}
}
