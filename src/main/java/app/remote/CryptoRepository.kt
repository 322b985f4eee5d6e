/*
 * Implements TradingChartService over two APIs. Terms acceptance is delegated to
 * AcceptCryptoTermsCall. Chart data comes from the market API through an anonymous ApiDataSource:
 * the Period picks one of five endpoints, the rows are mapped to TradingChartItem, and the
 * consumed Outcome is wrapped again.
 */
package app.remote

import com.zennetra.android_app.domain.entities.crypto.AcceptCryptoTerms
import app.api.CryptoApi
import app.api.MarketApi
import app.data.storage.TradingChartService
import api.ApiDataSource
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.domain.entities.trading.TradingChartItem
import com.zennetra.android_app.data.utils.api.response.trading.StockValueResponse
import com.zennetra.android_app.utils.toOutcome
import retrofit2.Response

class CryptoRepository(val api: CryptoApi, val chartService: MarketApi) :
    TradingChartService {

    /**
     * Passes the coordinates and legal ids to AcceptCryptoTermsCall, handing over this repository
     * as its collaborator.
     */
    override suspend fun saveTradingChartSettings(
        latitude: String,
        longitude: String,
        legals: List<String>
    ): Outcome<AcceptCryptoTerms> =
        AcceptCryptoTermsCall(latitude, longitude, legals, this).consume()

    override suspend fun getTradingChart(productId: String, period: Period): Outcome<List<TradingChartItem>> =
        object : ApiDataSource<List<StockValueResponse>, List<TradingChartItem>>() {
            override suspend fun fetchResponse(): Response<List<StockValueResponse>> =
                when (period) {
                    Period.DAY -> chartService.getDailyValues(productId)
                    Period.WEEK -> chartService.getWeeklyValues(productId)
                    Period.MONTH -> chartService.getMonthlyValues(productId)
                    Period.THREE_MONTH -> chartService.getThreeMonthValues(productId)
                    Period.YEAR -> chartService.getYearlyValues(productId)
                }

            override fun onSuccess(response: List<StockValueResponse>?): Outcome<List<TradingChartItem>> {
                // Each row is converted by StockValueResponse.toTradingChartItem. A null body
                // leaves value null.
                val value = response?.map(StockValueResponse::toTradingChartItem)
                return value.toOutcome("Sin datos")
            }
        }.consume().let {
            // Only the value of the consumed Outcome is kept. A non-null list is wrapped again
            // with toOutcome. When value is null, whatever the first Outcome carried is replaced
            // by Error("Sin datos").
            val value = it.value
            if (value != null) value.toOutcome(null) else Outcome.Error("Sin datos")
        }
}
