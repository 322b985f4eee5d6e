/*
 * Fetches the price snapshot for one symbol and converts it with the response's toStockPriceInfo
 * before wrapping it in an outcome.
 */
package app.socketio

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.trading.StockPriceSnapshotResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import app.api.MarketApi
import com.zennetra.android_app.utils.toOutcome

class StockSnapshotDataSource(
    private val symbol: String,
    private val service: MarketApi
) : ApiDataSource<StockPriceSnapshotResponse, StockPriceInfo>() {
    override suspend fun fetchResponse(): Response<StockPriceSnapshotResponse> {
        return service.getStockSnapshot(symbol)
    }

    override fun onSuccess(response: StockPriceSnapshotResponse?): Outcome<StockPriceInfo> {
        // The ?. operator lets a null body reach toOutcome as null rather than throwing.
        return response?.toStockPriceInfo().toOutcome("Sin datos")
    }
}
