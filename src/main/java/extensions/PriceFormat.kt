package extensions

import java.util.Locale

/** The price as money text with two decimals ("$1,234.50"). */
fun Double.getPriceFormat(): String = String.format(Locale.US, "$%,.2f", this)
