/*
 * Signs the new user up for ChooseStockTradingViewModel and reports through its loadState. On
 * success the ADI data is published and the media repository notified before loadState turns
 * Empty; on failure loadState carries the error.
 */
package app.viewmodel.trading2

import com.zennetra.android_app.domain.entities.Outcome

internal class SendDataNewUserCoroutine(private val viewModel: ChooseStockTradingViewModel) {
    suspend fun run() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)

        val resultado = viewModel.signUpDwUser.signUp()
        when (resultado) {
            is Outcome.Success -> {
                viewModel.adiData.value = resultado.value
                // Called before the Empty state is set, so Empty is published only after this call
                // returns.
                viewModel.mediaRepository.onUserSignedUp()
                viewModel.loadState.value = com.zennetra.android_app.utils.UiState2.Empty
            }

            is Outcome.Error -> {
                viewModel.loadState.value =
                    com.zennetra.android_app.utils.UiState2.Error(
                        resultado.message,
                        true
                    )
            }

            else -> {}
        }
    }
}
