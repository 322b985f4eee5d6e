/*
 * Loads one order's ticket detail for NotificationOrderViewModel, first putting loadState into
 * loading, then publishing the detail after an Empty state, or an Error state.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

@Suppress("FunctionName")
internal suspend fun notificationOrderDetail(
        viewModel: NotificationOrderViewModel,
        orderId: String
) {
    app.viewmodel.ScreenLoading.setLoading(0, viewModel.loadState)
    // Any other outcome leaves loadState at whatever setLoading put there.
    when (val response = viewModel.detailUseCase.repository.getTicketCompanyDetail(orderId)) {
        is Outcome.Success -> {
            viewModel.loadState.value = UiState2.Empty
            viewModel.ticketDetailLiveData.value = response.data
        }
        is Outcome.Error -> {
            viewModel.loadState.value = UiState2.Error(response.message, true)
        }
        else -> {}
    }
}
