/*
 * Loads every favourite stock for FavoriteStockTradingViewModel. It marks uiState as loading and
 * asks sendUseCase's repository for the list. It then sets uiState to Empty and publishes the
 * stocks, or sets uiState to Error with the message.
 */
package app.viewmodel.trading2

import com.zennetra.android_app.domain.entities.Outcome

internal class GetAllFavStocksCoroutine(private val viewModel: FavoriteStockTradingViewModel) {
    suspend fun run() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.uiState)

        val resultado = viewModel.sendUseCase.repository.getAllFavStocks()

        // Other outcome kinds leave uiState and stocks as they were after setLoading.
        when (resultado) {
            is Outcome.Success -> {
                viewModel.uiState.value = com.zennetra.android_app.utils.UiState2.Empty
                viewModel.stocks.value = resultado.value
            }

            is Outcome.Error -> {
                viewModel.uiState.value =
                    com.zennetra.android_app.utils.UiState2.Error(
                        resultado.message,
                        true
                    )
            }

            else -> {}
        }
    }
}
