package app.serialization

import java.lang.annotation.Annotation

/**
 * Read-only description of a type's serialized form: name, kind and indexed elements. isNullable
 * and isInline default to false, so an implementation overrides them only for nullable or inline
 * types. Element annotations are Java Annotation instances.
 */
public interface SerialDescriptor {

    /**
     * Unique identifier of serial descriptor used to distinguish different classes or entities.
     */
    public val serialName: String

    /**
     * Kind of the serial descriptor.
     */
    public val kind: SerialKind

    /**
     * Returns the number of elements in the serial descriptor.
     */
    public val elementsCount: Int

    /**
     * Checks if this descriptor represents nullable type
     */
    public val isNullable: Boolean get() = false

    /**
     * Checks if this descriptor represents an inline type
     */
    public val isInline: Boolean get() = false

    /**
     * Returns descriptor of an element with a given [index].
     */
    public fun getElementDescriptor(index: Int): SerialDescriptor

    /**
     * Returns annotations of an element with a given [index].
     */
    public fun getElementAnnotations(index: Int): List<Annotation>

    /**
     * Returns name of the element with a given [index].
     */
    public fun getElementName(index: Int): String

    /**
     * Returns index of the element with a given [name].
     */
    public fun getElementIndex(name: String): Int
}
