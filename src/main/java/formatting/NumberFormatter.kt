package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Number texts of the app, with English separators on any device locale. The forms that end in
 * a flags argument come from calls that leave arguments to their defaults: bit 0 stands for the
 * first optional argument, bit 1 for the second.
 */
object NumberFormatter {

    private val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
    private val money = DecimalFormat("#,##0.00", symbols)
    private val whole = DecimalFormat("#,##0", symbols)
    private val quantity = DecimalFormat("#,##0.########", symbols)
    private val percent = DecimalFormat("0.00", symbols)
    private val compact = DecimalFormat("#,##0.##", symbols)

    /** "$1,234.56"; without withSymbol "1,234.56". */
    @JvmStatic
    @JvmOverloads
    fun format(value: Double, withSymbol: Boolean = true): String =
        (if (value < 0) "-" else "") + (if (withSymbol) "$" else "") + money.format(abs(value))

    @JvmStatic
    fun format(value: Double, withSymbol: Boolean, flags: Int): String =
        format(value, if (flags and 1 != 0) true else withSymbol)

    /** Amount with symbol, "$1,234.56"; with absolute the sign is left out (callers add their own). */
    @JvmStatic
    @JvmOverloads
    fun formatAmount(value: Double, absolute: Boolean = false, withSymbol: Boolean = true): String =
        format(if (absolute) abs(value) else value, withSymbol)

    @JvmStatic
    fun formatAmount(value: Double, absolute: Boolean, flags: Int): String =
        formatAmount(value, if (flags and 1 != 0) false else absolute, true)

    /** "12.34%"; showSign puts "+" before positives, absolute leaves out the sign of negatives. */
    @JvmStatic
    @JvmOverloads
    fun formatPercent(value: Double, showSign: Boolean = false, absolute: Boolean = false): String {
        val shown = if (absolute) abs(value) else value
        return (if (showSign && shown > 0) "+" else "") + percent.format(shown) + "%"
    }

    /** Share count with up to eight decimals: "1.2345". */
    @JvmStatic
    fun formatQuantity(value: Double): String = quantity.format(value)

    /** Whole number with grouping: "1,234,567". */
    @JvmStatic
    fun formatNumber(value: Double): String = whole.format(value)

    /** Traded volume, shortened: "950", "12.5K", "3.2M", "1.1B". */
    @JvmStatic
    fun formatVolume(value: Double): String {
        val size = abs(value)
        return when {
            size >= 1_000_000_000 -> compact.format(value / 1_000_000_000) + "B"
            size >= 1_000_000 -> compact.format(value / 1_000_000) + "M"
            size >= 1_000 -> compact.format(value / 1_000) + "K"
            else -> whole.format(value)
        }
    }
}

/** The value as NumberFormatter.format gives it: "$1,234.56". */
fun Double.format(withSymbol: Boolean = true): String = NumberFormatter.format(this, withSymbol)

fun Double.format(withSymbol: Boolean, flags: Int): String = NumberFormatter.format(this, withSymbol, flags)
