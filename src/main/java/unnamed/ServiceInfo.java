package unnamed;

/** ServiceConfig's field 7, with no known field: what it carries is kept and written back unchanged. */
public final class ServiceInfo extends OpaqueMessage {
}
