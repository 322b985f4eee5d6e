/*
 * Saves an account as a favourite: for a non-null type it shows loading, sends type, number, bank
 * id and name to the repository, and turns the outcome into the load state.
 */
package app.viewmodel.transfer

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.transfer.TransferType
import com.zennetra.android_app.utils.UiState2

suspend fun TransferCompleteViewModel.saveFavoriteAccount(
    type: TransferType?,
    number: String,
    bankId: String,
    name: String?,
) {
    // Without a transfer type there is no account to save as a favourite.
    if (type == null) return
    ScreenLoading.setLoading(0, loadState)
    when(val outcome = transferService.repository.cancelTransfer(
        type,
        number,
        bankId,
        name ?: "FLINK"
    )) {
        is Outcome.Completed -> {
            loadState.value = UiState2.Empty
        }
        is Outcome.Error -> {
            loadState.value = UiState2.Error(outcome.message, true)
        }
        else -> {}
    }
}
