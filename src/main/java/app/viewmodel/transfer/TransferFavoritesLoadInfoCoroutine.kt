/*
 * Loads transfer accounts with false and, on success, clears the load state and splits the pair,
 * first into accounts and second into favorites; an error shows its message.
 */
package app.viewmodel.transfer

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun TransferFavoritesViewModel.loadInfo() {
    when(val outcome = repository.repository.getTransferAccounts(false)) {
        is Outcome.Success -> {
            loadState.value = UiState2.Empty
            accounts.value = outcome.data.first
            favorites.value = outcome.data.second
        }
        is Outcome.Error -> {
            loadState.value = UiState2.Error(outcome.message, true)
        }
        else -> {}
    }
}
