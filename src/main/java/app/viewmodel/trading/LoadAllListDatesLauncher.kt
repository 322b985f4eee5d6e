/*
 * Loads all list dates in the view model's scope and posts the result to marketClosedLiveData. The
 * ui state is first passed to ScreenLoading with 0. It then becomes Empty on success, or Error
 * with the message on failure, and is always set back to null at the end.
 */
package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LoadAllListDatesLauncher(private val viewModel: BuyStockViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            app.viewmodel.ScreenLoading.setLoading(0, viewModel.uiStateLiveData)
            val response = viewModel.listDatesUseCase.repository.getAllListDates()
            if (response is Outcome.Success) {
                viewModel.uiStateLiveData.value = UiState2.Empty
                (viewModel.marketClosedLiveData as MutableLiveData<Any?>).value = response.data
            } else if (response is Outcome.Error) {
                viewModel.uiStateLiveData.value = UiState2.Error(response.message, true)
            }
            viewModel.uiStateLiveData.value = null
        }
    }
}
