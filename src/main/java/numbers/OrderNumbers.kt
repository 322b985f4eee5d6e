package numbers

import java.math.BigDecimal
import java.math.RoundingMode

/** An amount as the order endpoints take it: plain digits, a dot and two decimals ("1234.50"). */
fun Double.formatAmount(): String =
    BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toPlainString()

/** A share quantity for the order endpoints: up to six decimals, without trailing zeros ("0.125"). */
fun Double.formatQuantity(): String =
    BigDecimal.valueOf(this).setScale(6, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
