/*
 * Wraps an order as a no-argument function. Invoking it launches SendOrderCoroutine with the same
 * eleven arguments and returns at once.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.trading.OrderType
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class SendOrderAction(
    private val viewModel: OrderStockViewModel, private val orderType: OrderType, private val ticker: String,
    private val quantity: Double, private val accountNumber: String, private val validity: String,
    private val limitPrice: Double, private val stopPrice: Double, private val commission: Double,
    private val note: String, private val isSilent: Boolean) : () -> Unit {

    override fun invoke() {
        // The launch is tied to viewModelScope, so clearing the view model cancels an order still
        // being sent.
        viewModel.viewModelScope.launch {
            SendOrderCoroutine(viewModel, orderType,
            ticker, quantity, accountNumber, validity, limitPrice, stopPrice, commission, note, isSilent)()
        }
    }
}
