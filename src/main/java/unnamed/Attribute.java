/*
 * Attribute is a message that sizes, parses and writes itself in the protobuf wire format through
 * CodedOutput and CodedInput. computeSize must predict exactly the bytes writeTo emits. Both walk
 * the same fields under the same null and empty checks, in ascending field order, and then hand
 * over to the BaseMessage part. mergeFrom reads tags until it meets 0 or a tag the base does not
 * store, filling fields, appending to repeated arrays and creating nested Section and Bundle2
 * messages on first use. index is the one field sized and written with no null check, so it must
 * be set before either call.
 */
package unnamed;

public final class Attribute extends BaseMessage<Attribute> {

	/**
	 * Shared zero-length array, created once under Lock.LAZY_INIT_LOCK; volatile lets the
	 * double-checked read in emptyArray see the finished array.
	 */
	private static volatile Attribute _emptyArray[];
	public Integer index = null;
	public String name = null;
	public Section block = null;
	private Bundle2 props = null;
	private Integer weight = null;
	/**
	 * Repeated field 6 starts as the shared empty array and only grows, because mergeFrom copies
	 * the old values in front of the new ones.
	 */
	private int indices[] = WireUtil.EMPTY_INTS;
	private String type = null;
	public Integer scope = null;
	public String aliases[] = WireUtil.EMPTY_STRINGS;

	public Attribute() {
		unknownFields = null;
		cachedSize = -1;
	}

	public static Attribute[] emptyArray() {
		if (_emptyArray == null)
			synchronized (Lock.LAZY_INIT_LOCK) {
				if (_emptyArray == null)
					_emptyArray = new Attribute[0];
			}
		return _emptyArray;
	}

	@Override
	protected final int computeSize() {
		int size = super.computeSize();
		// Unboxing index throws NullPointerException when it is unset; every other field is
		// skipped when null.
		size += CodedOutput.computeInt32Size(1, index.intValue());
		if (name != null)
			size += CodedOutput.computeStringSize(2, name);
		if (block != null)
			size += CodedOutput.computeMessageSize(3, block);
		if (props != null)
			size += CodedOutput.computeMessageSize(4, props);
		if (weight != null)
			size += CodedOutput.computeInt32Size(5, weight
					.intValue());
		if (indices != null && indices.length > 0) {
			int dataSize = 0;
			for (int i = 0; i < indices.length; i++) {
				int element = indices[i];
				dataSize += CodedOutput.computeInt32SizeNoTag(element);
			}

			size += dataSize;
			// Each element carries its own one-byte tag (field 6 as a varint is 48). For example,
			// {1, 300} costs 1 + 2 data bytes plus 2 tag bytes, which is 5.
			size += 1 * indices.length;
		}
		if (type != null)
			size += CodedOutput.computeStringSize(7, type);
		if (scope != null)
			size += CodedOutput.computeInt32Size(8, scope
					.intValue());
		if (aliases != null && aliases.length > 0) {
			int dataSize = 0;
			int elementCount = 0;
			for (int i = 0; i < aliases.length; i++) {
				String element = aliases[i];
				if (element != null) {
					elementCount++;
					dataSize += CodedOutput.computeStringSizeNoTag(element);
				}
			}
			size += dataSize;
			// Null entries are skipped here and in writeTo alike, so only non-null strings add a
			// tag byte.
			size += 1 * elementCount;
		}
		return size;
	}

	@Override
	public final MessageLite mergeFrom(CodedInput input) {
		while (true) {
			int tag = input.readTag();
			switch (tag) {
			// Tag 0 ends the message. Every other case value is the field number times 8 plus the
			// wire type; for example, 26 is field 3 as a length-delimited message.
			case 0:
				return this;
			case 8:
				index = Integer.valueOf(input.readInt32());
				break;
			case 18:
				name = input.readString();
				break;
			case 26:
				// An existing Section is reused, so a repeated field 3 merges into it rather than
				// replacing it.
				if (block == null)
					block = new Section();
				input.readMessage(block);
				break;
			case 34:
				if (props == null)
					props = new Bundle2();
				input.readMessage(props);
				break;
			case 40:
				weight = Integer.valueOf(input.readInt32());
				break;
			case 48: {
				// The count decides how many values are read here. Old values stay at the front: 2
				// held plus 3 read gives a 5-slot array that is filled from index 2.
				int arrayLength = WireUtil.getRepeatedFieldArrayLength(input, 48);
				int i;
				if (indices == null)
					i = 0;
				else
					i = indices.length;
				int newArray[] = new int[arrayLength + i];
				if (i != 0)
					System.arraycopy(indices, 0, newArray, 0, i);
				// The next tag is consumed between elements, but not after the last one, so the
				// following field's tag is left for readTag.
				for (; i < newArray.length - 1; i++) {
					newArray[i] = input.readInt32();
					input.readTag();
				}
				newArray[i] = input.readInt32();
				indices = newArray;
				break;
			}
			case 50: {
				// packed form: count the values first, then rewind and read them
				int length = input.readRawVarint32();
				// The limit confines both passes to the packed bytes; popLimit afterwards restores
				// the outer bound.
				int limit = input.pushLimit(length);
				int i = input.getPosition();
				length = 0;
				while (input.bytesUntilLimit() > 0) {
					input.readInt32();
					length++;
				}
				input.rewindToPosition(i);
				if (indices == null)
					i = 0;
				else
					i = indices.length;
				int newArray[] = new int[length + i];
				if (i != 0)
					System.arraycopy(indices, 0, newArray, 0, i);
				// length is reused as the write index and starts just after the copied old values.
				for (length = i; length < newArray.length; length++)
					newArray[length] = input.readInt32();

				indices = newArray;
				input.popLimit(limit);
				break;
			}
			case 58:
				type = input.readString();
				break;
			case 64: {
				int position = input.getPosition();
				int i = input.readInt32();
				switch (i) {
					case 0:
					case 1:
					case 2:
					case 3:
						// Only 0 to 3 are accepted; on any other number scope keeps its previous
						// value.
						scope = Integer.valueOf(i);
						break;
					default:
						// values outside the enum are kept as an unknown field
						input.rewindToPosition(position);
						storeUnknownField(input, tag);
						break;
				}

				break;
			}
			case 74: {
				int length = WireUtil.getRepeatedFieldArrayLength(input, 74);
				int i;
				if (aliases == null)
					i = 0;
				else
					i = aliases.length;
				String newArray[] = new String[length + i];
				if (i != 0)
					System.arraycopy(aliases, 0, newArray, 0, i);
				for (; i < newArray.length - 1; i++) {
					newArray[i] = input.readString();
					input.readTag();
				}
				newArray[i] = input.readString();
				aliases = newArray;
				break;
			}
			default:
				// When storeUnknownField returns false, parsing stops and returns the fields read
				// so far.
				if (!super.storeUnknownField(input, tag))
					return this;
				break;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutput output) throws WriteException {
		// Written unconditionally, matching computeSize.
		output.writeInt32(1, index.intValue());
		if (name != null)
			output.writeString(2, name);
		if (block != null)
			output.writeMessage(3, block);
		if (props != null)
			output.writeMessage(4, props);
		if (weight != null)
			output.writeInt32(5, weight.intValue());
		if (indices != null && indices.length > 0) {
			for (int i = 0; i < indices.length; i++)
				output.writeInt32(6, indices[i]);

		}
		if (type != null)
			output.writeString(7, type);
		if (scope != null)
			output.writeInt32(8, scope.intValue());
		if (aliases != null && aliases.length > 0) {
			for (int i = 0; i < aliases.length; i++) {
				String element = aliases[i];
				if (element != null) {
					output.writeString(9, element);
				}
			}

		}
		// The base part goes out after all known fields, and computeSize counted it at the start.
		super.writeTo(output);
	}
}
