/*
 * A function object run by TradingBeneficiaryViewModel.execute. Inside the view model's scope it
 * awaits sendDataUseCase.signUp(). On Success it clears through clearUseCase and sets loadState to
 * Empty. On Error it sets loadState to Error with the message. Unlike the complement lambda, it
 * stores no AdiData. It then resets loadState to null.
 */
package app.viewmodel.trading2

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

class TradingBeneficiarySendNewUserLambda(private val viewModel: TradingBeneficiaryViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            when (val result = viewModel.sendDataUseCase.signUp()) {
                is Outcome.Success -> {
                    viewModel.clearUseCase.clear()
                    viewModel.loadState.value = UiState2.Empty
                }

                is Outcome.Error -> {
                    viewModel.loadState.value = UiState2.Error(
                        result.message,
                        true
                    )
                }
                else -> {}
            }
            // Active observers have already received Empty or Error through setValue, so the null
            // reset stops the result from being replayed to an observer that attaches later.
            viewModel.loadState.value = null
        }
    }
}
