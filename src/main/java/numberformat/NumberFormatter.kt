package numberformat

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/**
 * Amount and share texts of the order and exchange screens, with English separators on any device
 * locale.
 */
object NumberFormatter {

    private val symbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
    private val money = DecimalFormat("#,##0.00", symbols)
    private val shares = DecimalFormat("#,##0", symbols)
    private val sharesDecimal = DecimalFormat("#,##0.########", symbols)

    private fun dollars(value: Double): String = (if (value < 0) "-" else "") + "$" + money.format(abs(value))

    /** "$1,234.56 USD". */
    @JvmStatic
    fun formatUsd(value: Double): String = dollars(value) + " USD"

    /** "1,234.56 USD": the amount and its currency code without the dollar sign. */
    @JvmStatic
    fun formatUsdPlain(value: Double): String = money.format(value) + " USD"

    /** "$1,234.56 MXN". */
    @JvmStatic
    fun formatMxn(value: Double): String = dollars(value) + " MXN"

    /** Whole shares with grouping: "1,234". */
    @JvmStatic
    fun formatShares(value: Double): String = shares.format(value)

    /** Shares with up to eight decimals: "1.5", "0.00012345". */
    @JvmStatic
    fun formatSharesDecimal(value: Double): String = sharesDecimal.format(value)
}
