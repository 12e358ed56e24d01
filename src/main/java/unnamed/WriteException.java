package unnamed;

/**
 * A write that runs past the end of the output. Unchecked, like the input's failures, so that
 * both families of message classes can declare it as they do.
 */
public class WriteException extends RuntimeException {

    public WriteException(String message) {
        super(message);
    }
}
