package app.util

/** Number helpers of the onboarding and balance view models. */
object NumberFormatter {

    /** A step number as the steppers count it; a missing one is step 0. */
    @JvmStatic
    fun toIntValue(value: Int?): Int = value ?: 0

    /**
     * "$1,234.56" (without withSymbol "1,234.56"). The flags argument comes from calls that leave
     * arguments to their defaults: bit 0 stands for withSymbol (true by default).
     */
    @JvmStatic
    fun format(value: Double, withSymbol: Boolean, flags: Int): String =
        formatting.NumberFormatter.format(value, withSymbol, flags)
}
