package androidx.appcompat.app

import android.content.Context
import android.content.Intent

/** Merged outlines: an Intent builder, a hashCode() step and a decoder-only index step. */
object i_2 {

    /** An Intent for the class, after checking that the expression's value was not null. */
    @JvmStatic
    fun b(value: Context?, expression: String, context: Context, cls: Class<*>): Intent {
        checkNotNull(value) { "$expression must not be null" }
        return Intent(context, cls)
    }

    /** One step of a generated hashCode(): (result + value's hash) * factor; null adds 0. */
    @JvmStatic
    fun a(value: Any?, result: Int, factor: Int): Int = (result + (value?.hashCode() ?: 0)) * factor

    /**
     * The index step that only a hidden-string decoder calls. The project's rules forbid
     * rebuilding a working decoder, so the index is returned unchanged.
     */
    @JvmStatic
    fun j(index: Int, width: Int, step: Int, modulus: Int): Int = index
}
