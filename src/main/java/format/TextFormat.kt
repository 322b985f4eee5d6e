@file:JvmName("TextFormat")

package format

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView
import app.format.isNotBlank as hasText
import app.format.reformatDate as dateOf
import app.format.toTitleCase as titleCaseOf
import spans.buildPriceSpannable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

private val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)

/** True when the text holds something besides white space; a null text is blank. */
fun CharSequence?.isNotBlank(): Boolean = hasText()

/** "yyyyMMdd" as "dd/MM/yyyy"; shorter text stays as it is. */
fun String.reformatDate(): String = dateOf()

/** Each word in title case: "ana maría" gives "Ana María". */
fun String.toTitleCase(): String = titleCaseOf()

/** A dollar amount of an order: "$1,234.56". */
fun Double.amountOrder(): String = formatting.NumberFormatter.format(this)

/** The amount with two decimals and no grouping, "1234.50", as the amount keypads keep it. */
fun Double.toDollar(): String = String.format(Locale.US, "%.2f", this)

/** A dollar amount: "$1,234.56"; a missing amount is $0.00. */
fun formatCurrency(amount: Double?): String = formatting.NumberFormatter.format(amount ?: 0.0)

/** Shares with up to [decimals] decimals (cut, not rounded) and grouping: 1.234567 with 5 gives "1.23456". */
fun formatShares(decimals: Int, value: Double): String {
    val pattern = DecimalFormat("#,##0" + if (decimals > 0) "." + "#".repeat(decimals) else "", symbols)
    pattern.roundingMode = RoundingMode.DOWN
    return pattern.format(value)
}

/** A card number in groups of four; style 1 puts a space between the groups. */
fun formatGroupedDigits(style: Int, digits: String): String = app.format.formatGroupedDigits(style, digits)

/** A card expiry in pairs: "1226" gives "12/26". */
fun String.formatAsPairs(): String = replace(".{2}(?!$)".toRegex(), "$0/")

/**
 * Fills each 'X' of the mask with the next digit of the text; other mask characters are copied.
 * It stops when the digits run out: "123" with "XX-XX" gives "12-3".
 */
fun String.applyNumericMask(format: String): String {
    val digits = filter { it in '0'..'9' }
    val out = StringBuilder()
    var i = 0
    for (m in format) {
        if (i > digits.lastIndex) break
        if (m == 'X') out.append(digits[i++]) else out.append(m)
    }
    return out.toString()
}

/** The text followed by the icon, drawn at its own size on the text's baseline. */
fun TextView.setTextWithIcon(str: String, icon: Drawable) {
    val text = SpannableStringBuilder(str)
    val placeHolder = " ".repeat(8)
    text.append(placeHolder)
    icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
    text.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), text.length - placeHolder.length, text.length, 0)
    this.text = text
}

/** The price with its currency code (after the last space) at sizeRatio of the text size. */
@JvmName("priceSpannableOf")
fun String.buildPriceSpannableWithDefaults(sizeRatio: Float = 0.7f, addSignOnNegatives: Boolean = false): CharSequence =
    buildPriceSpannable(sizeRatio, addSignOnNegatives)

/** The same, as the order notification calls it: the currency code at mantissaRatio. */
@JvmName("priceSpannableWithRatio")
fun buildPriceSpannableWithDefaults(text: String, mantissaRatio: Float, addSignOnNegatives: Boolean): CharSequence =
    text.buildPriceSpannable(mantissaRatio, addSignOnNegatives)

/**
 * The same, as the completed-order screen calls it: the currency code at disclaimerParcialSize;
 * with strong the whole text is bold.
 */
@JvmName("priceSpannableStrong")
fun buildPriceSpannableWithDefaults(text: CharSequence, disclaimerParcialSize: Float, strong: Boolean = false): CharSequence {
    val spannable = SpannableString(text.toString().buildPriceSpannable(disclaimerParcialSize, false))
    if (strong) spannable.setSpan(StyleSpan(Typeface.BOLD), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}
