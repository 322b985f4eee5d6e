package app.trading.chart

import com.zennetra.android_app.domain.entities.trading.CompanyStock
import com.zennetra.android_app.presentation.ui.trading.StocksPortafolioActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body the portfolio screen launches for a page of stocks: runs [groupInfoSnapshot]
 * for the comma-separated symbols.
 */
class GroupInfoSnapshotCoroutine(
    private val companies: String,
    private val activity: StocksPortafolioActivity,
    private val portfolio: List<CompanyStock>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = groupInfoSnapshot(companies, activity, portfolio)
}
