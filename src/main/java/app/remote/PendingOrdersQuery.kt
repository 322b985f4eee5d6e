/*
 * Fetches all pending orders with a request built from 0 and maps each order to TradingOrdersData.
 * The result pairs the server's size with a pair of the mapped list and a has-more flag.
 */
package app.remote

import api.ApiDataSource
import com.zennetra.android_app.data.utils.api.request.trading.GetAllPendingOrdersRequest
import com.zennetra.android_app.data.utils.api.response.trading.TradingOrdersResponse
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData
import com.zennetra.android_app.utils.toOutcome

class PendingOrdersQuery(
    private val repository: RemoteTradingRepository,
) : ApiDataSource<TradingOrdersResponse, Pair<Int?, Pair<List<TradingOrdersData>, Boolean?>>?>() {

    /**
     * Both paging values are fixed at 0, so page * pageSize is 0 and hasMore reduces to data.size
     * < response.size.
     */
    private val page = 0
    private val pageSize = 0

    /**
     * The request is always built with 0, independent of the page field.
     */
    override suspend fun fetchResponse() =
        repository.api.getAllPendingOrders(GetAllPendingOrdersRequest(0))

    override fun onSuccess(response: TradingOrdersResponse?): Outcome<Pair<Int?, Pair<List<TradingOrdersData>, Boolean?>>?> {
        return when {
            // Either a null body or a null orders list yields the "Sin datos" error.
            response?.orders == null -> Outcome.Error("Sin datos")
            else -> Pair(
                response.size,
                response.orders.let { list ->
                    val data = list.map { it.toTradingOrdersData() }
                    // Example: 10 orders with size 25 gives 0 + 10 < 25, so true. 25 orders with
                    // size 25 gives false.
                    val hasMore = ((page * pageSize + data.size) < response.size)
                    Pair(data, hasMore)
                }
            ).toOutcome()
        }
    }
}
