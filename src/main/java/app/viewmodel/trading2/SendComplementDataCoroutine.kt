/*
 * Submits data through the view model's accountRepository and reflects the outcome in its state
 * and adiData.
 */
package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2 as UiState

class SendComplementDataCoroutine (private val viewModel: TradingFinancialInstrumentViewModel) {

    suspend operator fun invoke() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.state)
        when (val result = viewModel.accountRepository.submit()) {
            is Outcome.Success -> {
                (viewModel.adiData as MutableLiveData<Any?>).value = result.value
                // On success, the user data is refreshed after adiData is set and before state
                // becomes Empty.
                viewModel.userRepository.refresh()
                viewModel.state.value = UiState.Empty
            }
            is Outcome.Error -> {
                // Errors leave adiData unchanged and only set state to Error with the result's
                // message.
                viewModel.state.value = UiState.Error(result.message, true)
            }
        }
    }
}
