package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the page of recurrent trades the view model is on (its currentPage) and posts it to
 * transactionsResult as ((page, has next, trades), total). messageEvent goes progress, then
 * Empty or Error, then null, as in requestRecurrentTransactionsPage.
 */
class RecurrentTransactionsPageCoroutine(private val viewModel: RecurrentTradeViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val page = viewModel.currentPage
        viewModel.messageEvent.emitLevel0State(showProgress = true)
        when (val outcome = viewModel.repository.recurrentRepository
            .getRecurrentTradingPage(page, viewModel.recurrentPageSize)) {
            is Outcome.Success -> {
                viewModel.messageEvent.value = UiState2.Empty
                viewModel.transactionsResult.value =
                    Pair(Triple(page, outcome.data.second.second, outcome.data.second.first), outcome.data.first)
            }
            is Outcome.Error -> viewModel.messageEvent.value = UiState2.Error(outcome.message, true)
            else -> {}
        }
        viewModel.messageEvent.value = null
    }
}
