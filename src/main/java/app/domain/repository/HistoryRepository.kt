package app.domain.repository

import app.data.storage.TradingService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData

/** Reads the order history through the trading service. */
class HistoryRepository(tradingService: TradingService) {
    /** The trading service that serves the order history. */
    val repository: TradingService = tradingService

    /**
     * The first page of all pending orders as (total, (orders, hasMore)); a missing total counts
     * as 0 and a missing hasMore as false.
     */
    suspend fun fetchOrdersPage(): Outcome<Pair<Int, Pair<List<TradingOrdersData>, Boolean>>> {
        return when (val outcome = repository.syncPendingOrders()) {
            is Outcome.Success -> {
                val page = outcome.data as? Pair<*, *>
                val orders = page?.second as? Pair<*, *>
                val list = (orders?.first as? List<*>)?.filterIsInstance<TradingOrdersData>()
                if (page == null || orders == null || list == null) Outcome.Error("Sin datos")
                else Outcome.Success(Pair(page.first as? Int ?: 0, Pair(list, orders.second as? Boolean ?: false)))
            }
            is Outcome.Error -> Outcome.Error(outcome.message, outcome.type)
            else -> Outcome.Error("Sin datos")
        }
    }
}
