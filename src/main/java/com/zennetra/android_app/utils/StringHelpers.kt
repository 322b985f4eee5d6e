package com.zennetra.android_app.utils

import java.util.Locale

/**
 * String helpers merged into one holder.
 */
object StringHelpers {
    /** The text with its first character in title case, for example "ene." gives "Ene.". */
    @JvmStatic
    fun capitalizeFirst(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /** True when the text is neither null nor blank. */
    @JvmStatic
    fun isNotBlank(text: String?): Boolean = !text.isNullOrBlank()
}
