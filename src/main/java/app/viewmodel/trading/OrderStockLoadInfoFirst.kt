/*
 * Copies whether trading is enabled into the order view model's loadingState.
 */
package app.viewmodel.trading

class OrderStockLoadInfoFirst(private val viewModel: OrderStockViewModel) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = viewModel.watchlistUseCase.adiRepository.isTradingEnabled().value
    }
}
