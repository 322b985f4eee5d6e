/*
 * Submits a withdrawal order. On success it publishes the order id, ends the live price feed for
 * the rest of the view model's life, and posts a BUY_AMOUNT OrderRequest on the default EventBus.
 * Results reach loadState through postValue and are not reset afterwards, unlike in the contract
 * launchers.
 */
package app.exchange

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.ExchangeCurrencyType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.utils.UiState2
import app.finance.OrderRequest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SwipeSendOrderLauncher(
    private val viewModel: DollarPriceViewModel,
    private val currencyType: ExchangeCurrencyType,
    private val sourceCurrency: String,
    private val targetCurrency: String,
    private val amount: Double,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            // The arguments are passed through unchanged; an outcome that is neither Success nor
            // Error changes nothing.
            when (val outcome = viewModel.orderUseCase.withdraw(
                currencyType, sourceCurrency, targetCurrency, amount
            )) {
                is Outcome.Success -> {
                    viewModel.currencyLive.value = outcome.data.orderId
                    viewModel.loadState.postValue(UiState2.Empty)
                    viewModel.stream?.stop()
                    // Cleared so that DollarPriceViewModel's ON_RESUME handler does not start the
                    // stream again after this order.
                    viewModel.realtimeEnabled = false
                    viewModel.stream?.disconnect()
                    EventBus.getDefault().post(OrderRequest(OrderType.BUY_AMOUNT))
                }

                is Outcome.Error -> {
                    viewModel.loadState.postValue(
                        UiState2.Error(outcome.message, true)
                    )
                }

                else -> {}
            }
        }
    }
}
