/*
 * Calls unfollowCompany with the recurrent trade id; on Completed it clears the message state and
 * posts a RecurrentTradeEvent on the default EventBus, and on Error it shows the message.
 */
package app.viewmodel.trading

import app.finance.RecurrentTradeEvent
import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class RecurrentTradeDeleteLoader(private val viewModel: RecurrentTradeDetailViewModel, private val recurrentTradeId: String) {
    suspend operator fun invoke() {
        ScreenLoading.setLoading(0, viewModel.messageState)
        when (val tradeDeleteOutcomeHelper = viewModel.repository.tradingService.unfollowCompany(recurrentTradeId)) {
            is Outcome.Completed -> {
                viewModel.messageState.value = UiState2.Empty
                // loadingState is true only while the event is posted; the Completed and Error
                // branches both leave it false.
                viewModel.loadingState.value = true
                org.greenrobot.eventbus.EventBus.getDefault().post(RecurrentTradeEvent())
                viewModel.loadingState.value = false
            }
            is Outcome.Error -> {
                viewModel.messageState.value = UiState2.Error(tradeDeleteOutcomeHelper.message, true)
                viewModel.loadingState.value = false
            }
            else -> {}
        }
    }
}
