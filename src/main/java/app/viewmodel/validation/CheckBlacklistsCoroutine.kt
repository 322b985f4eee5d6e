/*
 * Runs the repository's blacklist check and posts the answer to blacklisted, with blacklistState
 * set to Empty on success or to an Error with flag true on failure.
 */
package app.viewmodel.validation

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2 as UiState

internal class CheckBlacklistsCoroutine(val viewModel : BaseConfirmAddressViewModel) {

     suspend fun invoke() {
         ScreenLoading.setLoading(0, viewModel.blacklistState)
         val result = viewModel.configRepo.repository.checkBlacklists()
         if (result is Outcome.Success) {
             viewModel.blacklisted.value = result.value
             viewModel.blacklistState.value = UiState.Empty
         } else if (result is Outcome.Error) {
             // Nothing resets blacklistState to null afterwards, so it keeps this result.
             viewModel.blacklistState.value = UiState.Error(result.message, true)
         }
    }
}
