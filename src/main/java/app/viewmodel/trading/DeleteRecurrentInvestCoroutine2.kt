/*
 * Deletes one recurrent investment and reports it to the list. On completion it clears loading,
 * signals the row at position and posts a list event. On error it marks the row false and shows
 * the message.
 */
package app.viewmodel.trading

import app.finance.RecurrentTradeListEvent
import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import org.greenrobot.eventbus.EventBus

internal class DeleteRecurrentInvestCoroutine2(private val viewModel: RecurrentTradeViewModel,
                                               private val investmentId: String, private val position: Int) {

    suspend operator fun invoke() {
        // Loading is set before the request, so the screen shows progress while it runs.
        ScreenLoading.setLoading(0, viewModel.loadingState)
        viewModel.repository.recurrentRepository.deleteRecurrentInvest(investmentId).let {
            when (it) {
                is Outcome.Completed -> {
                    viewModel.loadingState.value = UiState2.Empty
                    // Set true, notify the list, then reset to false for the same position
                    viewModel.pageCountResult.value = Pair(position, true)
                    EventBus.getDefault().post(RecurrentTradeListEvent())
                    // Resetting right after the event leaves pageCountResult at false, so an
                    // observer attached later does not replay the true pair.
                    viewModel.pageCountResult.value = Pair(position, false)
                }
                is Outcome.Error -> {
                    viewModel.pageCountResult.value = Pair(position, false)
                    viewModel.loadingState.value = UiState2.Error(it.message, true)
                }
                else -> {}
            }
        }
    }
}
