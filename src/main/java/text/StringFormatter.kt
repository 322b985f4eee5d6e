package text

import app.format.StringUtils

/** Text layouts the generated bindings apply to a value before they show it. */
object StringFormatter {

    /** Style 2: a card number in groups of four characters separated by spaces. */
    const val CARD_NUMBER = 2

    /** The text in the given style; a style with no layout of its own leaves the text as it is. */
    @JvmStatic
    fun format(style: Int, text: String): String = when (style) {
        CARD_NUMBER -> text.replace(" ", "").chunked(4).joinToString(" ")
        else -> text
    }

    /** One word with its first letter upper-case and the rest lower-case. */
    @JvmStatic
    fun formatWord(word: String): String = StringUtils.formatWord(word)
}
