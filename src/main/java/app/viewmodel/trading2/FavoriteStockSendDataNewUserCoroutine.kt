/*
 * Runs the sign-up for FavoriteStockTradingViewModel as a suspend call, which the view model
 * launches in viewModelScope. It marks loadState as loading, then awaits fetchUseCase.signUp(). On
 * Success it stores the returned AdiData, clears through clearUseCase and sets loadState to Empty.
 * On Error it sets loadState to Error with the message. The screen reads these states through
 * processStep, which copies each non-null loadState value.
 */
package app.viewmodel.trading2

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

/**
 * Corrutina de sendDataNewUser: envía los datos del nuevo usuario y publica el resultado.
 */
class FavoriteStockSendDataNewUserCoroutine(
    private val viewModel: FavoriteStockTradingViewModel
) {
    suspend operator fun invoke() {
        ScreenLoading.setLoading(0, viewModel.loadState)

        when (val result = viewModel.fetchUseCase.signUp()) {
            is Outcome.Success -> {
                // adiData is filled before loadState turns Empty, so an observer reacting to Empty
                // already finds the new data.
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
    }
}
