package spans

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan

/**
 * Price text with its currency code (" USD", " MXN") drawn at currencySize of the text size. When
 * signSize is given, the "$" sign is drawn at that size too. With addSignOnNegatives a negative
 * written as "$-1.00" is shown as "-$1.00".
 */
fun String.buildPriceSpannable(currencySize: Float, addSignOnNegatives: Boolean, signSize: Float? = null): Spannable {
    val text = if (addSignOnNegatives && startsWith("$-")) "-$" + substring(2) else this
    val spannable = SpannableString(text)
    val codeStart = text.lastIndexOf(' ')
    if (codeStart != -1) {
        spannable.setSpan(RelativeSizeSpan(currencySize), codeStart, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val dollar = text.indexOf('$')
    if (signSize != null && dollar != -1) {
        spannable.setSpan(RelativeSizeSpan(signSize), dollar, dollar + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
