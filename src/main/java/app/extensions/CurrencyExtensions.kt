package app.extensions

/** A peso amount as the balance cards show it: "$1,234.56". */
fun Double.toFormattedCurrency(): String = formatting.NumberFormatter.format(this)
