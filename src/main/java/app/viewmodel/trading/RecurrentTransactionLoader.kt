package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome

/**
 * Loads a recurrent transaction and publishes it to `recurrentTrading`
 * (the data on success, null on error).
 */
class RecurrentTransactionLoader(
    private val viewModel: RecurrentTradeDetailViewModel,
    private val symbol: String
) {
    suspend fun load() {
        // Error publishes null instead of keeping the earlier value.
        when (val result = viewModel.useCase.repository.getRecurrentTransaction(symbol)) {
            is Outcome.Success -> viewModel.recurrentTrading.value = result.data
            is Outcome.Error -> viewModel.recurrentTrading.value = null
        }
    }
}
