/*
 * Loads one card's details through pinSource, passing forceRefresh on. On success it posts the
 * data to cardDetailsLiveData; on error it posts an error state with the flag true.
 */
package card.viewmodel

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

internal suspend fun CardViewModel.getCardDetails(cardId : String, forceRefresh: Boolean) {
    setLoadState(0, loadState)
    when (val result = pinSource.loadCardDetails(cardId, forceRefresh)) {
        is Outcome.Success -> {
            loadState.postValue(UiState2.Empty)
            cardDetailsLiveData.postValue(result.data)
        }
        is Outcome.Error -> loadState.postValue(
            UiState2.Error(
                result.message,
                true
            )
        )
    }
    // Resets loadState to null after the outcome.
    loadState.postValue(null)
}
