package app.numbers

import formatting.NumberFormatter

/**
 * The money text of an amount ("$1,234.56"), under the name the transfer history rows call it by;
 * with absolute the sign is left out, and flags carries the defaulted-argument bits as
 * NumberFormatter.formatAmount reads them.
 */
fun formatDate(amount: Double, absolute: Boolean, flags: Int): String =
    NumberFormatter.formatAmount(amount, absolute, flags)
