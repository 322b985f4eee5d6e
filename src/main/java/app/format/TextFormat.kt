@file:JvmName("TextFormat")

package app.format

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import numberformat.NumberFormatter
import spans.buildPriceSpannable

/** Only the first letter upper-case: "ene 12 2024" gives "Ene 12 2024". */
fun String.capitalizeFirst(): String =
    if (isEmpty()) this else substring(0, 1).uppercase() + substring(1)

/** The ASCII digits of the text (String.digitsOnly of TextHelpers), as a plain function. */
@JvmName("digitsOf")
fun digitsOnly(text: String): String = text.digitsOnly()

/** True when the text holds something besides white space; a null text is blank. */
fun CharSequence?.isNotBlank(): Boolean = this != null && !this.isBlank()

@JvmName("hasText")
fun isNotBlank(text: CharSequence?): Boolean = text.isNotBlank()

/**
 * "$1,234.56". The flags argument comes from calls that leave arguments to their defaults: bit 0
 * stands for showDecimals (true by default), bit 1 for addCurrencySuffixMxn (false by default).
 */
fun formatPrice(value: Double, showDecimals: Boolean, flags: Int): String {
    val decimals = if (flags and 1 != 0) true else showDecimals
    val text = (if (value < 0) "-" else "") + "$" + if (decimals) {
        String.format(java.util.Locale.ENGLISH, "%,.2f", kotlin.math.abs(value))
    } else {
        String.format(java.util.Locale.ENGLISH, "%,.0f", kotlin.math.abs(value))
    }
    return text
}

/** The price a buy market-if-touched order is set at, as "$1,234.56 USD". */
fun formatMarketIfTouchedPrice(value: Double): String = NumberFormatter.formatUsd(value)

/** The shares of a sell stop or sell market-if-touched order, with up to eight decimals. */
fun formatStopPrice(value: Double): String = NumberFormatter.formatSharesDecimal(value)

/** The whole shares of a limit order: "1,234". */
fun formatLimitPrice(value: Double): String = NumberFormatter.formatShares(value)

/**
 * The price text with its currency code (the part after the last space) drawn at
 * amountFontSizeRatio of the text size; with addSignOnNegatives "$-1.00" is shown as "-$1.00".
 */
fun buildPriceSpannableWithDefaults(text: String, amountFontSizeRatio: Float, addSignOnNegatives: Boolean): CharSequence =
    text.buildPriceSpannable(amountFontSizeRatio, addSignOnNegatives)

/** Sizes of the SDK theme's text styles. */
object TextUnits {

    @JvmStatic
    fun toSp(value: Int): TextUnit = value.sp
}

/** Checks of the registry forms. */
object StringUtilsKt {

    /** A field passes when it holds something besides white space. */
    @JvmStatic
    fun isValidText(text: String?): Boolean = text.isNotBlank()
}
