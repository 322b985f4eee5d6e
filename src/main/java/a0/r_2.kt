package a0

import java.util.Locale

/**
 * String helpers merged into one holder.
 */
object r_2 {
    /** The text with its first character in title case, for example "ene." gives "Ene.". */
    @JvmStatic
    fun i(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /** True when the text is neither null nor blank. */
    @JvmStatic
    fun w(text: String?): Boolean = !text.isNullOrBlank()
}
