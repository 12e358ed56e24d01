package unnamed;

/** Short name of {@link Lock}: b the lock for the lazily made empty arrays. */
public class ri extends Lock {

    public static final Object b = LAZY_INIT_LOCK;
}
