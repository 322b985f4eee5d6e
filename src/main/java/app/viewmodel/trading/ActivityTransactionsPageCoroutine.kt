/*
 * Fetches one transactions page from the given cursor into transactionsLiveData; errors change
 * nothing.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome

internal class ActivityTransactionsPageCoroutine(
    private val viewModel: CompanyDetailViewModel, private val cursor: String) {

    suspend operator fun invoke() {
        viewModel.tradingUseCase.repository.getTransactions(cursor, 1, 4).let {
            when (it) {
                is Outcome.Success -> {
                    val (items, cursor) = it.data
                    // The destructured cursor shadows the constructor's, so the Triple carries the
                    // next cursor returned with these items.
                    viewModel.transactionsLiveData.value = Triple(1, cursor, items)
                }
                is Outcome.Error -> {}
                else -> {}
            }
        }
    }
}
