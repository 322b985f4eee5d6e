package textformat

import spans.buildPriceSpannable
import java.util.Locale

/**
 * The price with its currency code (after the last space) at sizeRatio of the text size; with
 * addSignOnNegatives "$-1.00" is shown as "-$1.00".
 */
fun String.buildPriceSpannableWithDefaults(sizeRatio: Float, addSignOnNegatives: Boolean): CharSequence =
    buildPriceSpannable(sizeRatio, addSignOnNegatives)

/** The text with its first letter in upper case ("lunes 3" -> "Lunes 3"); the rest is kept. */
fun String.capitalize(): String =
    replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
