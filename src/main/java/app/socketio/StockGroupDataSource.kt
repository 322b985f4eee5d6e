/*
 * Fetches price info for a group of tickers in one request and maps each returned entry to a
 * StockPriceInfo.
 */
package app.socketio

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.trading.GroupInfoResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import app.api.MarketApi
import com.zennetra.android_app.utils.toOutcome

class StockGroupDataSource(
    private val tickers: String,
    private val service: MarketApi
) : ApiDataSource<GroupInfoResponse, List<StockPriceInfo>>() {
    override suspend fun fetchResponse(): Response<GroupInfoResponse> {
        // The tickers string is passed to the API as given, without splitting or validation.
        return service.getGroupInfo(tickers)
    }

    override fun onSuccess(
        response: GroupInfoResponse?
    ): Outcome<List<StockPriceInfo>> {
        // A null body or a null ticker list gives a null list. Otherwise the list keeps the
        // response order, and pct is stored as askPercentage.
        val updateList = response?.tickers
            ?.map { stock -> StockPriceInfo().apply {
                companySymbol = stock.ticker
                askPercentage = stock.pct
                lastPrice = stock.lastPrice
                closePrior = stock.closePrior
            } }
        return updateList.toOutcome("Sin datos")
    }
}
