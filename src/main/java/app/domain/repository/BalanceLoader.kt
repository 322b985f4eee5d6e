package app.domain.repository

import app.data.storage.TradingService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData

/** Loads the pending orders of given companies through the trading service. */
class BalanceLoader(val repository: TradingService) {

    /**
     * The service answers the company query with (total, (orders, hasMore)); a missing total
     * counts as 0 and a missing hasMore as false.
     */
    suspend fun fetchCompanyOrders(ids: List<String>): Outcome<Pair<Int, Pair<List<TradingOrdersData>, Boolean>>> {
        return when (val outcome = repository.followCompanies(ids)) {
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
