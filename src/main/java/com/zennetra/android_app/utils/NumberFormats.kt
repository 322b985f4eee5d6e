/*
 * Holds shared DecimalFormat instances. Those built with English symbols always print '.' as the
 * decimal separator and ',' for grouping, while twoDecimalFormat, oneOptionalDecimalFormat and
 * integerFormat use the default locale's symbols.
 */
package com.zennetra.android_app.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Shared number formatters.
 */
object NumberFormats {

    /**
     * The '$' is a literal prefix: 1234.5 prints "$1,234.50".
     */
    val currencyFormat: DecimalFormat =
        DecimalFormat("$#,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))

    val numberFormat: DecimalFormat =
        DecimalFormat("#,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))

    private val optionalDecimalNumberFormat: DecimalFormat =
        DecimalFormat("#,###,###,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))

    val twoDecimalFormat: DecimalFormat = DecimalFormat("0.00")

    /**
     * Prints at least one and at most eight decimals with half-even rounding: 2 prints "2.0" and
     * 0.123456789 prints "0.12345679".
     */
    val decimalFormat: DecimalFormat =
        DecimalFormat("0.0#######", DecimalFormatSymbols(Locale.ENGLISH))

    val eightDecimalFormat: DecimalFormat =
        DecimalFormat("0.00000000", DecimalFormatSymbols(Locale.ENGLISH))

    private val oneOptionalDecimalFormat: DecimalFormat = DecimalFormat("0.#")

    /**
     * FLOOR rounds toward negative infinity, and '#' requires no integer digit: 1.239 prints
     * "1.23", 0.5 prints ".5" and -1.231 prints "-1.24".
     */
    private val flooredDecimalFormat: DecimalFormat =
        DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH)).apply { roundingMode = RoundingMode.FLOOR }

    val integerFormat: DecimalFormat = DecimalFormat("0")

    private val optionalDecimalCurrencyFormat: DecimalFormat =
        DecimalFormat("$#,###,###,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
}

/**
 * Dollar amounts with grouping and two decimals, English separators on any locale: "$1,234.50".
 */
val usdDecimalFormat: DecimalFormat =
    DecimalFormat("$#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
