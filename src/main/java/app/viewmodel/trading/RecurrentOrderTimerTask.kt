/*
 * Runs on the timer thread and hands the order request to the view model's scope, so the request
 * itself runs in a coroutine. Completed and Success are handled alike: the state goes Empty, a
 * RECURRENT_INVEST OrderRequest is posted on the default EventBus and the view model's streams are
 * released. Error posts the message as an Error state, and other outcomes are ignored.
 */
package app.viewmodel.trading

import androidx.lifecycle.viewModelScope
import app.finance.OrderRequest
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.utils.UiState2
import java.util.TimerTask
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Timer task that places the recurrent order when it fires.
 */
class RecurrentOrderTimerTask(
    private val viewModel: OrderStockViewModel,
    private val amount: Double,
    private val symbol: String,
    private val orderTerm: String,
    private val orderType: String,
    private val accountId: String,
    private val orderReference: String,
    private val isRecurrent: Boolean,
) : TimerTask() {
    override fun run() {
        // Launching here returns from run at once; the timer thread does not wait for the order
        // request.
        viewModel.viewModelScope.launch {
            when (val rst =
                viewModel.buyUseCase.repository.createRecurringOrder(
                    amount,
                    symbol,
                    orderTerm,
                    orderType,
                    accountId,
                    orderReference,
                    isRecurrent,
                )) {
                is Outcome.Completed -> {
                    viewModel.uiState.postValue(UiState2.Empty)
                    EventBus.getDefault().post(OrderRequest(OrderType.RECURRENT_INVEST))
                    viewModel.releaseStreams()
                }

                is Outcome.Success -> {
                    viewModel.uiState.postValue(UiState2.Empty)
                    EventBus.getDefault().post(OrderRequest(OrderType.RECURRENT_INVEST))
                    viewModel.releaseStreams()
                }

                is Outcome.Error -> {
                    // On failure the streams stay open and no event is posted.
                    viewModel.uiState.postValue(UiState2.Error(rst.message, true))
                }

                else -> {
                }
            }
        }
    }
}
