package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Price texts of the app: "$" in front, "," between thousands and "." before the decimals on any
 * device locale, e.g. 1234.5 gives "$1,234.50".
 */
private val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)

private fun numberPattern(decimals: Int): DecimalFormat =
    DecimalFormat(if (decimals > 0) "#,##0." + "0".repeat(decimals) else "#,##0", symbols)

/** "1,234.56"; without decimals the value is rounded: "1,235". */
private fun Double.grouped(showDecimals: Boolean, decimals: Int = 2): String =
    numberPattern(if (showDecimals) decimals else 0).format(this)

/** "-$1,234.56" for negatives, "$1,234.56" otherwise. */
private fun Double.withDollar(showDecimals: Boolean, decimals: Int = 2): String =
    (if (this < 0) "-" else "") + "$" + abs(this).grouped(showDecimals, decimals)

/** "$1,234.56", with " MXN" added when addCurrencySuffixMxn. */
fun Double.formatPrice(showDecimals: Boolean = true, addCurrencySuffixMxn: Boolean = false): String =
    withDollar(showDecimals) + if (addCurrencySuffixMxn) " MXN" else ""

/** "$1,234.56 MXN"; with showSign a positive value gets a "+" in front. */
fun Double.formatMxn(showDecimals: Boolean = true, showSign: Boolean = false): String =
    (if (showSign && this > 0) "+" else "") + withDollar(showDecimals) + " MXN"

/** "$1,234.56 USD"; with showSign a positive value gets a "+" in front. */
fun Double.formatUsd(showDecimals: Boolean = true, showSign: Boolean = false): String =
    (if (showSign && this > 0) "+" else "") + withDollar(showDecimals) + " USD"

/** The dollar amount as a number with two decimals: "1,234.56". */
fun Double.toUsd(): String = grouped(true)

/** "+$1.50" / "-$1.50": negatives always carry their sign, positives only with showSign. */
fun Double.formatSignedPrice(showDecimals: Boolean = false, showSign: Boolean = false): String =
    (if (showSign && this > 0) "+" else "") + withDollar(showDecimals)

/** Amount with the given number of decimals, with "$" in front when withSymbol. */
fun Double.formatAmount(withSymbol: Boolean = true, decimals: Int = 2): String =
    if (withSymbol) withDollar(true, decimals) else grouped(true, decimals)

/** Plain number with grouping and two decimals: "1,234.56". */
fun Double.toDefaultNumberFormat(): String = grouped(true)
