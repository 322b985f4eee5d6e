/*
 * Fetches the dollar snapshot over HTTP and converts the response body into a DollarPriceSnapshot
 * outcome.
 */
package app.socketio

import retrofit2.Response
import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.response.syleno.DollarPriceSnapshotResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.DollarPriceSnapshot
import app.api.MarketApi
import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.toOutcome

class DollarSnapshotDataSource(
    private val service: MarketApi
) : ApiDataSource<DollarPriceSnapshotResponse, DollarPriceSnapshot>() {
    override suspend fun fetchResponse(): Response<DollarPriceSnapshotResponse> {
        return service.getDollarSnapshot()
    }

    override fun onSuccess(response: DollarPriceSnapshotResponse?): Outcome<DollarPriceSnapshot> {
        // A null body yields a null snapshot, which toOutcome receives along with the fallback
        // message.
        val snapshot = response?.let { data ->
            DollarPriceSnapshot().apply {
                buyPrice = data.buyPrice
                sellPrice = data.sellPrice
                val date = DateUtils2.parseIsoUtcDate(data.lastUpdate)
                // When the timestamp fails to parse, lastUpdate keeps whatever value the new
                // snapshot started with.
                if (date != null) {
                    lastUpdate = date
                }
            }
        }
        return snapshot.toOutcome("Sin datos")
    }
}
