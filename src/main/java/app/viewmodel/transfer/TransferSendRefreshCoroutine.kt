/*
 * Shows loading, then fetches the bank list into banksLiveData; an error reports its message with
 * false as the second flag, where the other error states in these files pass true.
 */
package app.viewmodel.transfer

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun TransferSendViewModel.refresh() {
    ScreenLoading.setLoading(0, loadState)

    when(val outcome = banksUseCase.repository.getBanks()) {
        is Outcome.Success -> {
            loadState.value = UiState2.Empty
            banksLiveData.value = outcome.data
        }
        is Outcome.Error -> {
            loadState.value = UiState2.Error(outcome.message, false)
        }
        else -> {}
    }
}
