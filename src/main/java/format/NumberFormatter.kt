package format

import java.math.BigDecimal

/** Number helpers of the trading, exchange and onboarding screens. */
object NumberFormatter {

    /** A step or flow code as a number; a missing one is 0. */
    @JvmStatic
    fun asInt(value: Int?): Int = value ?: 0

    /** "$1,234.56". */
    @JvmStatic
    fun format(amount: Double): String = formatting.NumberFormatter.format(amount)

    /**
     * "$1,234.56"; with absolute the sign is left out. The flags argument comes from calls that
     * leave arguments to their defaults (bit 0: absolute, false by default).
     */
    @JvmStatic
    fun formatAmount(value: Double, absolute: Boolean, flags: Int): String =
        formatting.NumberFormatter.formatAmount(value, absolute, flags)

    /** A share quantity with up to eight decimals and grouping: "1,234.5". */
    @JvmStatic
    fun toQuantityString(value: Double): String = formatting.NumberFormatter.formatQuantity(value)

    /** A quantity without exponent or grouping: 0.00012 gives "0.00012", 12.0 gives "12". */
    @JvmStatic
    fun toPlainString(value: Double): String = BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()

    /** The value a provider returned, which must not be null. */
    @JvmStatic
    fun <T> checkNotNull(instance: T?): T =
        instance ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
