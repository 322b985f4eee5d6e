/*
 * Loads USD investment movements for a start and end date into movements. Each request's progress
 * goes through resultEvents as loading, then Empty on success or an Error with the message on
 * failure.
 */
package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.coroutines.CoroutineLauncher
import app.domain.repository.RepositoryB
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.MovInvestUsdData
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.viewModelScope

class MovementInvestUsdViewModel(val repository: RepositoryB) : ResultViewModel() {
    val movements = MutableLiveData<List<MovInvestUsdData>>()

    fun applyNewMovements(startDate: String,endDate: String) = CoroutineLauncher.launch(
        viewModelScope) {
        resultEvents.value = ConsumableValue(UiState2.Loading(0))
        when (val source = repository.service.getMovInvestUsdData(startDate, endDate)) {
            is Outcome.Success -> {
                resultEvents.value = ConsumableValue(UiState2.Empty)
                // The list is set after resultEvents turns Empty, so the screen leaves the loading
                // state before the list arrives.
                movements.value = source.value
            }
            is Outcome.Error -> {
                resultEvents.value = ConsumableValue(UiState2.Error(source.message, true))
                // On failure the list is replaced by an empty one, so rows from an earlier range
                // don't stay on screen.
                movements.value = arrayListOf()
            }
            else -> {}
        }
    }

    /** The request states (each delivered once), under the name the movements screen observes. */
    val loadState get() = resultEvents
}
