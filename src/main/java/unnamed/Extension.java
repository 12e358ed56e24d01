package unnamed;

/** Report's field 201, with no known field: what it carries is kept and written back unchanged. */
public final class Extension extends OpaqueMessage {
}
