/*
 * A function object that TradingBeneficiaryViewModel.execute runs. It launches in the view model's
 * scope and awaits complementUseCase.fetchAdi(). On Success it stores the AdiData, clears through
 * clearUseCase and sets loadState to Empty. On Error it sets loadState to Error with the message.
 * In every case loadState then returns to null.
 */
package app.viewmodel.trading2

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

class TradingBeneficiarySendComplementLambda(private val viewModel: TradingBeneficiaryViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            when (val result = viewModel.complementUseCase.fetchAdi()) {
                is Outcome.Success -> {
                    // The data is stored before Empty is posted, so an observer reacting to Empty
                    // reads the fresh AdiData.
                    viewModel.adiData.value = result.value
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
            // setValue delivers at once to active observers, so they see Empty or Error first.
            // Resetting to null then keeps a later observer from receiving that result again;
            // viewState exposes the same LiveData.
            viewModel.loadState.value = null
        }
    }
}
