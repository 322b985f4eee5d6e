/*
 * Fetches the physical card options for CardPickerViewModel and posts them to cardOptions, or
 * posts an error state.
 */
package card.viewmodel

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

internal suspend fun CardPickerViewModel.loadInfo() {
    setLoadState(0, loadState)
    // loadState keeps this final state and is not reset to null here.
    when (val result = optionsRepository.repository.getPhysicalCardOptions()) {
        is Outcome.Success -> {
            loadState.postValue(UiState2.Empty)
            cardOptions.postValue(result.data)
        }

        is Outcome.Error -> loadState.postValue(UiState2.Error(result.message, true))

        else -> {}
    }
}
