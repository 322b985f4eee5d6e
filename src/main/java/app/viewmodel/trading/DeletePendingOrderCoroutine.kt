/*
 * Removes a pending order by id on the view model's scope. It moves actionState from loading to
 * Empty or Error and, on completion, posts an OrderTypeTradeChangeEvent between raising and
 * lowering dollarSnapshotState.
 */
package app.viewmodel.trading

import app.coroutines.CoroutineLauncher
import org.greenrobot.eventbus.EventBus
import app.finance.OrderTypeTradeChangeEvent
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.viewModelScope

@Suppress("UNCHECKED_CAST")
internal class DeletePendingOrderCoroutine(
    private val viewModel: PendingOrdersViewModel,
    private val orderId: String
) : () -> Unit {

    override fun invoke() {
        CoroutineLauncher.launch(viewModel.viewModelScope) {
            // Mark the action state as loading
            app.viewmodel.ScreenLoading.setLoading(0, viewModel.actionState)
            // The call goes through catalogUseCase's repository with orderId, and only the
            // Completed and Error outcomes change state here.
            when (val result = viewModel.catalogUseCase.repository.followCompany(orderId)) {
                // --------* SUCCESS
                is Outcome.Completed -> {
                    viewModel.actionState.value = UiState2.Empty
                    // The flag is raised before the post and lowered right after it, so an
                    // observer that is active at that moment sees true and then false.
                    viewModel.dollarSnapshotState.value = true
                    EventBus.getDefault().post(OrderTypeTradeChangeEvent())
                    viewModel.dollarSnapshotState.value = false
                }
                // --------* ERROR
                is Outcome.Error -> {
                    viewModel.actionState.value = UiState2.Error(result.message, true)
                    viewModel.dollarSnapshotState.value = false
                }
                else -> {}
            }
        }
    }
}
