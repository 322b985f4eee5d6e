package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.trading.StockValueResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.trading.CandleChartItem
import com.zennetra.android_app.domain.entities.trading.TradingChartItem
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

/** Fetches the chart series of one period for a symbol from the market API. */
internal suspend fun RemoteTradingRepository.fetchChartValues(
    period: Period,
    symbol: String
): Response<List<StockValueResponse>> = when (period) {
    Period.DAY -> marketApi.getDailyValues(symbol)
    Period.WEEK -> marketApi.getWeeklyValues(symbol)
    Period.MONTH -> marketApi.getMonthlyValues(symbol)
    Period.YEAR -> marketApi.getYearlyValues(symbol)
    else -> marketApi.getThreeMonthValues(symbol)
}

/** Price series of a symbol for one period, as line-chart items. */
class StockValueRequest(
    private val period: Period,
    private val repository: RemoteTradingRepository,
    private val symbol: String
) : ApiDataSource<List<StockValueResponse>, List<TradingChartItem>>() {

    override suspend fun fetchResponse(): Response<List<StockValueResponse>> =
        repository.fetchChartValues(period, symbol)

    override fun onSuccess(response: List<StockValueResponse>?): Outcome<List<TradingChartItem>> =
        response?.map { it.toTradingChartItem() }.toOutcome("Sin datos")
}

/**
 * The same series as candles: each candle closes when the next one opens (the last one at its own
 * date), and its percentage is the change from open to close.
 */
class CandleChartRequest(
    private val period: Period,
    private val repository: RemoteTradingRepository,
    private val symbol: String
) : ApiDataSource<List<StockValueResponse>, List<CandleChartItem>>() {

    override suspend fun fetchResponse(): Response<List<StockValueResponse>> =
        repository.fetchChartValues(period, symbol)

    override fun onSuccess(response: List<StockValueResponse>?): Outcome<List<CandleChartItem>> {
        if (response == null) return Outcome.Error("Sin datos")
        val items = response.map { it.toTradingChartItem() }
        return items.mapIndexed { index, item ->
            CandleChartItem(
                openPrice = item.openPrice,
                closePrice = item.closePrice,
                highPrice = item.highPrice,
                lowPrice = item.lowPrice,
                volume = item.volume,
                openDate = item.date,
                closeDate = items.getOrNull(index + 1)?.date ?: item.date,
                percentage = if (item.openPrice != 0.0) (item.closePrice - item.openPrice) / item.openPrice * 100 else 0.0
            )
        }.toOutcome()
    }
}
