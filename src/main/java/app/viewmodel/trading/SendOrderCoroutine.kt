/*
 * Places one order through the view model's stock use case and reports the outcome. Success stores
 * the order id, clears loadState and releases the streams. An error posts its message to
 * loadState.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.utils.UiState2

internal class SendOrderCoroutine(
    private val viewModel: OrderStockViewModel, private val orderType: OrderType, private val ticker: String,
    private val quantity: Double, private val accountNumber: String, private val validity: String, private val
    limitPrice: Double, private val stopPrice: Double, private val commission: Double, private val note: String,
    private val isSilent: Boolean) {

    suspend operator fun invoke() {
        val response = viewModel.stockUseCase.placeOrder(
            orderType, ticker, quantity, accountNumber, validity, limitPrice, stopPrice, commission,
            note, isSilent)
        when (response) {
            is Outcome.Success -> {
                // companyIdLive is set with value, which has to run on the main thread, while the
                // calls below use postValue.
                viewModel.companyIdLive.value = response.data.orderId
                viewModel.loadState.postValue(UiState2.Empty)
                viewModel.releaseStreams()
            }
            is Outcome.Error -> viewModel.loadState.postValue(UiState2.Error(response.message, true))
            else -> {}
        }
    }
}
