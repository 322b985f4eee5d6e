package app.viewmodel.trading

import kotlinx.coroutines.CoroutineScope

/**
 * Asks for the page of recurrent trades the view model is on (its currentPage), through the view
 * model's requestRecurrentTransactionsPage, which posts it to transactionsResult.
 */
class RecurrentTransactionsPageCoroutine(private val viewModel: RecurrentTradeViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    operator fun invoke() = viewModel.requestRecurrentTransactionsPage()
}
