/*
 * Loads one quote snapshot for the given companies and copies each ask percentage onto the
 * portfolio stock with the same symbol. It then sorts a copy of the portfolio and posts the bind
 * to the activity's main handler, because this suspend function can run off the main thread.
 */
package app.trading.chart

import android.util.Log
import com.zennetra.android_app.domain.entities.trading.CompanyStock
import com.zennetra.android_app.presentation.ui.trading.StocksPortafolioActivity
import app.socketio.StockGroupDataSource

suspend fun groupInfoSnapshot(
    companies: String,
    activity: StocksPortafolioActivity,
    portfolio: List<CompanyStock>
) {
    // A null snapshot skips the update, and stocks without a matching quote keep their percentage.
    StockGroupDataSource(companies, activity.koinService).consume().value?.let {
        try {
            it.forEach { stock ->
                portfolio.find {
                    it.symbol == stock.companySymbol
                }?.apply {
                    percentage = stock.askPercentage
                }
            }
            val sortedPortafolio = ArrayList(portfolio)
            StocksPortafolioActivity.sortPortfolio(activity, sortedPortafolio)
            activity.mainHandler.post { activity.bindPortfolio(sortedPortafolio) }
        } catch (e: Exception) {
            Log.e("-Error-", "Error on managers send snapshot")
            e.printStackTrace()
        }
    }
}
