package unnamed;

/** Short name of {@link WriteException}, thrown by {@link rc}. */
public class rd extends WriteException {

    public rd(String message) {
        super(message);
    }
}
