package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A message that keeps the fields it does not know and writes them back after its own. */
public abstract class BaseMessage<M extends BaseMessage<M>> extends Message {

    /** Null until a field is kept; compared and hashed by content. */
    protected List<UnknownField> unknownFields;

    @Override
    protected int computeSize() {
        return UnknownField.computeSize(unknownFields);
    }

    @Override
    public void writeTo(CodedOutput output) throws WriteException {
        UnknownField.writeTo(unknownFields, output);
    }

    /** Keeps the field whose tag was just read; false, keeping nothing, for an end-group tag. */
    protected final boolean storeUnknownField(CodedInput input, int tag) {
        if (unknownFields == null) {
            unknownFields = new ArrayList<>();
        }
        return UnknownField.store(unknownFields, input, tag);
    }

    /** A shallow copy with its own list of unknown fields. */
    @SuppressWarnings("unchecked")
    public BaseMessage<M> cloneMessage() throws CloneNotSupportedException {
        BaseMessage<M> copy = (BaseMessage<M>) super.clone();
        if (unknownFields != null) {
            copy.unknownFields = new ArrayList<>(unknownFields);
        }
        return copy;
    }

    @Override
    public Message cloneAsMessage() throws CloneNotSupportedException {
        return cloneMessage();
    }
}
