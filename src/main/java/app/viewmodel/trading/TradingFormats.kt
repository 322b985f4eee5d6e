package app.viewmodel.trading

import com.zennetra.android_app.utils.NumberFormats

/** Formatters of the trading view models: a balance as money text and the onboarding step. */
object TradingFormats {

    /** An amount as money text, e.g. "$1,234.50". */
    @JvmStatic
    fun format(amount: Double): String = NumberFormats.currencyFormat.format(amount)

    /** The onboarding step, 0 when there is none. */
    @JvmStatic
    fun mapStep(step: Int?): Int = step ?: 0
}
