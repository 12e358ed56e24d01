package unnamed;

/** Shared empty values and the count of a repeated field's run. */
public class WireUtil {

    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[][] EMPTY_BYTES_ARRAY = new byte[0][];
    public static final int[] EMPTY_INTS = new int[0];
    public static final String[] EMPTY_STRINGS = new String[0];

    /**
     * How many fields with this tag follow in a row, counting the one whose tag was just read. The
     * input is left where it was.
     */
    public static int getRepeatedFieldArrayLength(CodedInput input, int tag) {
        int count = 1;
        int start = input.getPosition();
        input.skipField(tag);
        while (input.readTag() == tag) {
            input.skipField(tag);
            count++;
        }
        input.rewindToPosition(start);
        return count;
    }
}
