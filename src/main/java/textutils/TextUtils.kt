package textutils

import android.text.Spannable
import spans.buildPriceSpannable

/** The word with its first letter in upper case and the rest in lower case ("MARKET" -> "Market"). */
fun String.getPartialCapitalize(): String =
    lowercase().replaceFirstChar { it.uppercaseChar() }

/**
 * The amount with its currency code (the part after the last space, " USD" or " MXN") drawn at
 * size of the text size; with addSignOnNegatives "$-1.00" is shown as "-$1.00".
 */
fun String.sizeSpannable(size: Float, addSignOnNegatives: Boolean): Spannable =
    buildPriceSpannable(size, addSignOnNegatives)
