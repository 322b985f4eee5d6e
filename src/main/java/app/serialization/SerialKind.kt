package app.serialization

public sealed class SerialKind {
    /**
     * The hash follows toString, the simple class name, so INT always hashes alike.
     */
    final override fun hashCode(): Int = toString().hashCode()

    final override fun toString(): String = this::class.simpleName!!

    /**
     * Denotes an [Enum] class type.
     */
    public object ENUM : SerialKind()

    /** Denotes a type that is resolved contextually. */
    public object CONTEXTUAL : SerialKind()
}
