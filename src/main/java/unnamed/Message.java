package unnamed;

/** A message that can be copied. */
public abstract class Message extends MessageLite {

    public abstract Message cloneAsMessage() throws CloneNotSupportedException;
}
