package unnamed;

/** Report's field 38, with no known field: what it carries is kept and written back unchanged. */
public final class Detail extends OpaqueMessage {
}
