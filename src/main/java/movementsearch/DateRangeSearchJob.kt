package movementsearch

import app.payment.SearchMovementsCbViewModel
import app.payment.applyNewMovementsCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The movement search between two dates (server format): the movements of that range go to the
 * view model's movement list, with Loading, then Empty or Error, on its screen-state events.
 * [filter] narrows nothing when null.
 */
class DateRangeSearchJob(
    private val viewModel: SearchMovementsCbViewModel,
    private val beginDate: String,
    private val endDate: String,
    @Suppress("unused") private val filter: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        applyNewMovementsCoroutine(viewModel, beginDate, endDate)
    }
}
