/*
 * Sends the chosen stock codes through tradingUseCase's repository and reports on the view model's
 * tradingInfo state. It sets loading first, then Empty when the send completes, or Error with the
 * message on failure.
 */
package app.viewmodel.trading2

import com.zennetra.android_app.domain.entities.Outcome

internal class SendAllFavStocksCoroutine(
    private val viewModel: FavoriteStockTradingViewModel,
    private val stockCodes: List<String>
) {
    suspend fun run() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.tradingInfo)

        // Only Completed counts as success here; a Success outcome falls into the empty else
        // branch.
        when (val resultado = viewModel.tradingUseCase.repository.sendAllFavStocks(stockCodes)) {
            is Outcome.Completed -> {
                viewModel.tradingInfo.value = com.zennetra.android_app.utils.UiState2.Empty
            }

            is Outcome.Error -> {
                viewModel.tradingInfo.value = com.zennetra.android_app.utils.UiState2.Error(
                    resultado.message,
                    true
                )
            }

            else -> {}
        }
    }
}
