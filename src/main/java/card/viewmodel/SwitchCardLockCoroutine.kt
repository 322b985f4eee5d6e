/*
 * Toggles one card's lock through identitySource. On success it refreshes cardLiveData from the
 * repository's current card and posts the returned value, then null, to canActivateLiveData.
 */
package card.viewmodel

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

internal suspend fun CardViewModel.switchCardLock(cardId : String) {
    setLoadState(0, loadState)
    when (val result = identitySource.switchLock(cardId)) {
        is Outcome.Success -> {
            loadState.postValue(UiState2.Empty)
            cardLiveData.postValue(cardRepository.repository.observeCard().value)
            canActivateLiveData.postValue(result.data)
            canActivateLiveData.postValue(null)
        }
        is Outcome.Error -> loadState.postValue(
            UiState2.Error(
                result.message,
                true
            )
        )
        else -> {}
    }
    // Resets loadState to null after the outcome.
    loadState.postValue(null)
}
