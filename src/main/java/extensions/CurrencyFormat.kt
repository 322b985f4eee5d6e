package extensions

import java.util.Locale

/** The amount as money text with two decimals ("$1,234.50"). */
fun Double.addCurrencyFormat(): String = String.format(Locale.US, "$%,.2f", this)

/** The price rounded to two decimals, as money text ("$18.25"). */
fun Double.to2Price(): String = String.format(Locale.US, "$%,.2f", this)
