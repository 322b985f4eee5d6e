package androidx.activity

import java.util.Objects

/** Merged outlines: a null check and a step of generated hashCode() methods. */
object m_2 {

    /** Throws NullPointerException when the value is null. */
    @JvmStatic
    fun g(value: Any?) {
        Objects.requireNonNull(value)
    }

    /** One step of a generated hashCode(): (result + value) * factor. */
    @JvmStatic
    fun a(value: Int, result: Int, factor: Int): Int = (result + value) * factor
}
