/*
 * Runs a recurring-order update as a TimerTask. When its Timer fires run(), it launches a
 * coroutine in the OrderStockViewModel's scope, calls updateRecurringOrder with the stored fields,
 * and reports the result through updateState.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.viewModelScope
import app.finance.OrderRequest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.TimerTask

class RecurrentOrderTimerTask2(
    private val viewModel: OrderStockViewModel,
    private val amount: Double,
    private val symbol: String,
    private val orderSide: String,
    private val frequency: String,
    private val startDate: String,
    private val endDate: String?,
    private val note: String,
    private val notify: Boolean
) : TimerTask() {
    override fun run() {
        viewModel.viewModelScope.launch {
            // A null endDate is sent as an empty string.
            val outcome = viewModel.sellUseCase.repository.updateRecurringOrder(
                amount, symbol, orderSide, frequency, startDate, endDate.orEmpty(), note, notify
            )
            // Completed and Success are handled alike: Empty state, an
            // OrderRequest(RECURRENT_INVEST) event on the default EventBus, then releaseStreams().
            // Error only posts its message, and any other outcome posts nothing.
            if (outcome is Outcome.Completed) {
                viewModel.updateState.postValue(UiState2.Empty)
                EventBus.getDefault().post(OrderRequest(OrderType.RECURRENT_INVEST))
                viewModel.releaseStreams()
            } else if (outcome is Outcome.Success) {
                viewModel.updateState.postValue(UiState2.Empty)
                EventBus.getDefault().post(OrderRequest(OrderType.RECURRENT_INVEST))
                viewModel.releaseStreams()
            } else if (outcome is Outcome.Error) {
                viewModel.updateState.postValue(
                    UiState2.Error(message = outcome.message, true)
                )
            }
        }
    }
}
