package unnamed;

/** ServiceConfig's field 9, with no known field: what it carries is kept and written back unchanged. */
public final class ServiceHeader extends OpaqueMessage {
}
