/*
 * Sealed set of four polymorphic serial kinds, each a singleton SerialKind.
 */
package app.serialization

public sealed class PolymorphicKind : SerialKind() {

    public object SEALED : PolymorphicKind()

    public object ABSTRACT : PolymorphicKind()

    public object OPEN : PolymorphicKind()

    public object INTERFACE : PolymorphicKind()
}
