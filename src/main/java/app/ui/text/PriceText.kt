package app.ui.text

import android.text.Spannable
import spans.buildPriceSpannable as priceSpannable

/** The price text with its currency code drawn at currencySize of the text size. */
fun buildPriceSpannable(text: String, currencySize: Float, addSignOnNegatives: Boolean): Spannable =
    text.priceSpannable(currencySize, addSignOnNegatives)
