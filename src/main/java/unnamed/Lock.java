package unnamed;

import java.util.Arrays;

/** The lock for the lazily made empty arrays, and array comparison by content. */
public class Lock {

    public static final Object LAZY_INIT_LOCK = new Object();

    /** A null array and an empty one are equal. */
    public static boolean deepEquals(int[] a, int[] b) {
        return a == null || a.length == 0 ? b == null || b.length == 0 : Arrays.equals(a, b);
    }

    /** A null array and an empty one are equal; elements, byte arrays too, compare by content. */
    public static boolean deepEquals(Object[] a, Object[] b) {
        return a == null || a.length == 0 ? b == null || b.length == 0 : Arrays.deepEquals(a, b);
    }

    public static int deepHashCode(int[] a) {
        return a == null || a.length == 0 ? 0 : Arrays.hashCode(a);
    }

    public static int deepHashCode(Object[] a) {
        return a == null || a.length == 0 ? 0 : Arrays.deepHashCode(a);
    }
}
