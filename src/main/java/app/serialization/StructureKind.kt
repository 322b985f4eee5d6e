package app.serialization

/**
 * Kinds for collection-shaped structures; sealed, so LIST and MAP are the only ones.
 */
public sealed class StructureKind : SerialKind() {

    /** Describes "list-like" structures in the serialized form, e.g. [List], [Array], or [Set]. */
    public object LIST : StructureKind()

    /** Describes map-like structures in the serialized form, e.g. [Map]. */
    public object MAP : StructureKind()
}
