/*
 * Loads favorites from the use case's repository and posts the result, while runCatching turns any
 * exception from the call into an error state.
 */
package app.exchange

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend inline fun DiscoverViewModel.getFavorites() {
    runCatching { favoritesUseCase.repository.getFavorites() }.onSuccess {
        // Loading is cleared for every returned outcome before its kind is checked.
        loadState.postValue(UiState2.Empty)
        if (it is Outcome.Success) {
            favoritesLiveData.postValue(it.value)
        } else if (it is Outcome.Error) {
            loadState.postValue(UiState2.Error(it.message, true))
        }
    }.onFailure {
        // An exception without a message shows empty error text, and the list is reset to null.
        loadState.postValue(UiState2.Error(it.localizedMessage ?: "", true))
        favoritesLiveData.postValue(null)
    }
}
