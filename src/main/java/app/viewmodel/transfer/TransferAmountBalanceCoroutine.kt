/*
 * Refreshes the view model's balance from the use case; an error goes to the load state instead.
 */
package app.viewmodel.transfer

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun TransferAmountViewModel.loadBalance() {
    when (val outcome = balanceUseCase.invoke()) {
        is Outcome.Success -> {
            // The balance is the pair's first element, converted to Double.
            balance.value = outcome.data.first.toDouble()
        }
        is Outcome.Error -> {
            loadState.value = UiState2.Error(outcome.message, true)
        }
        else -> {}
    }
}
