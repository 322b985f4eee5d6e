/*
 * Loads followed companies into followingCompanies. followingState moves from loading to empty on
 * success, or to an error holding the message.
 */
package app.exchange

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend inline fun HomeViewModel.getFollowingCompanies() {
    app.viewmodel.ScreenLoading.setLoading(0, followingState)
    val outcome = followingUseCase.repository.getFollowingCompanies()
    if (outcome is Outcome.Success) {
        followingState.setValue(UiState2.Empty)
        followingCompanies.setValue(outcome.value)
    } else if (outcome is Outcome.Error) {
        followingState.setValue(UiState2.Error(outcome.message, true))
    }
    // Runs for every outcome, so followingState always ends as null after the result state has
    // been set.
    followingState.setValue(null)
}
