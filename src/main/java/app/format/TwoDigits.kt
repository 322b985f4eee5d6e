package app.format

import formatting.NumberFormatter

/**
 * The amount with two decimals and thousands separators, without the currency symbol, for example
 * 1234.5 gives "1,234.50" (the app's English separators).
 */
fun Double.toStringWithTwoDigits(): String = NumberFormatter.format(this, false)
