package extensions

/** The amount as money text with two decimals ("$1,234.50"). */
fun Double.addCurrencyFormat(): String = getPriceFormat()

/** The price rounded to two decimals, as money text ("$18.25"). */
fun Double.to2Price(): String = getPriceFormat()
