package app.format

import java.util.Locale

/** Text helpers of the generated bindings. */
object StringUtils {

    /** The upper-case first letters of the first two words: "Ana María López" gives "AM". */
    @JvmStatic
    fun initials(text: String): String =
        text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.substring(0, 1).uppercase(Locale.getDefault()) }

    /** One word with its first letter upper-case and the rest lower-case: "MAR" gives "Mar". */
    @JvmStatic
    fun formatWord(word: String): String {
        if (word.isEmpty()) return word
        val lower = word.lowercase(Locale.getDefault())
        return lower.substring(0, 1).uppercase(Locale.getDefault()) + lower.substring(1)
    }

    /** The text with the first letter of each word upper-case. */
    @JvmStatic
    fun capitalize(text: String): String {
        val sb = StringBuilder(text.length)
        var upperNext = true
        for (c in text) {
            if (Character.isSpaceChar(c)) {
                upperNext = true
                sb.append(c)
            } else if (upperNext) {
                sb.append(c.uppercaseChar())
                upperNext = false
            } else {
                sb.append(c)
            }
        }
        return sb.toString()
    }
}
