package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.crypto.AcceptCryptoTerms
import com.zennetra.android_app.domain.entities.trading.TradingChartItem

interface TradingChartService {
    /**
     * Profits is an untyped list, and the result is Any? that callers must cast.
     */
    suspend fun saveTradingChartSettings(
        chartType: String,
        symbol: String,
        profits: List<String>
    ): Outcome<AcceptCryptoTerms>
    suspend fun getTradingChart(
        chartType: String,
        period: Period
    ): Outcome<List<TradingChartItem>>

    /** The chart of one symbol for a period, under the name the crypto chart loader calls it. */
    suspend fun getChartData(symbol: String, period: Period): Outcome<List<TradingChartItem>> =
        getTradingChart(symbol, period)
}
