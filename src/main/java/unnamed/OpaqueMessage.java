package unnamed;

/**
 * A message whose fields are not known here: all that it carries is kept as unknown fields and
 * written back unchanged. Copied, compared and hashed like the other messages.
 */
abstract class OpaqueMessage extends BaseMessage implements Cloneable {

    OpaqueMessage() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public final Message mergeFrom(CodedInput input) {
        int tag;
        do {
            tag = input.readTag();
        } while (tag != 0 && storeUnknownField(input, tag));
        return this;
    }

    @Override
    public final Object clone() {
        try {
            return cloneMessage();
        } catch (CloneNotSupportedException error) {
            throw new AssertionError(error);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == null || object.getClass() != getClass()) {
            return false;
        }
        OpaqueMessage other = (OpaqueMessage) object;
        if (unknownFields == null || unknownFields.isEmpty()) {
            return other.unknownFields == null || other.unknownFields.isEmpty();
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        int result = 31 * 17 + getClass().getName().hashCode();
        return 31 * result + (unknownFields == null || unknownFields.isEmpty() ? 0 : unknownFields.hashCode());
    }
}
