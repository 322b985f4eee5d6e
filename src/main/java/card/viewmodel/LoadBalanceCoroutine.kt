/*
 * Fetches limit data and posts its first value, formatted by NumberFormatter, to balanceLiveData.
 * Errors go to uiState, and loadState is left untouched.
 */
package card.viewmodel

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import formatting.NumberFormatter

internal suspend fun CardViewModel.loadBalance() {
    val result = limitSource()
    when(result) {
        is Outcome.Success -> balanceLiveData.postValue(NumberFormatter.format(result.data.first.toDouble(), false, 3))
        is Outcome.Error -> uiState.postValue(UiState2.Error(result.message, true))
        else -> {}
    }
}
