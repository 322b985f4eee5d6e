/*
 * Writes the estimated cost for the given order type, with false as the second argument, into
 * dollarAmount.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.trading.OrderType

class OrderStockLoadInfoSecond(private val viewModel2: OrderStockViewModel, private val termValue: OrderType) {
    suspend operator fun invoke() {
        viewModel2.dollarAmount.value = viewModel2.stockOrderUseCase.tradingService.getEstimatedCost(termValue, false).value
    }
}
