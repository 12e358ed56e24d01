package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Short names of {@link BaseMessage}'s unknown fields: field a, and a(rb, tag) to keep one. */
public abstract class re<M extends re<M>> extends rk {

    protected List<UnknownField> a;

    @Override
    protected int a() {
        return UnknownField.computeSize(a);
    }

    @Override
    public void a(rc output) throws rd {
        UnknownField.writeTo(a, output);
    }

    protected final boolean a(rb input, int tag) {
        if (a == null) {
            a = new ArrayList<>();
        }
        return UnknownField.store(a, input, tag);
    }
}
