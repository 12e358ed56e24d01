package unnamed;

/** Short names of {@link WireUtil}: a the empty int[], e the empty String[], a(rb, tag) the run. */
public class rn extends WireUtil {

    public static final int[] a = EMPTY_INTS;
    public static final String[] e = new String[0];

    public static int a(rb input, int tag) { return getRepeatedFieldArrayLength(input, tag); }
}
