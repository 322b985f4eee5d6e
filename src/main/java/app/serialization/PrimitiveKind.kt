package app.serialization

/**
 * Kinds for single-value types. Each is a singleton object whose inherited toString is its simple
 * name, such as INT, so equal kinds share a hash code.
 */
public sealed class PrimitiveKind : SerialKind() {

    /** Describes [Boolean] type and its boxed version values. */
    public object BOOLEAN : PrimitiveKind()

    /** Describes [Byte] type and its boxed version values. */
    public object BYTE : PrimitiveKind()

    /** Describes [Char] type and its boxed version values. */
    public object CHAR : PrimitiveKind()

    /** Describes [Short] type and its boxed version values. */
    public object SHORT : PrimitiveKind()

    /** Describes [Int] type and its boxed version values. */
    public object INT : PrimitiveKind()

    /** Describes [Long] type and its boxed version values. */
    public object LONG : PrimitiveKind()

    /** Describes [Float] type and its boxed version values. */
    public object FLOAT : PrimitiveKind()

    /** Describes [Double] type and its boxed version values. */
    public object DOUBLE : PrimitiveKind()

    /** Describes [String] and [CharSequence] types. */
    public object STRING : PrimitiveKind()
}
