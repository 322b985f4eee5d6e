/*
 * Fetches the current notifications page in the view model's scope. It posts Empty and the data on
 * success, or an Error with the message on failure, and then resets the state to null.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class LoadNotificationsLauncher(private val viewModel: NotificationsViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            // Captured before the request, so the Pair reports the page that was asked for even if
            // viewModel.page changes in the meantime.
            val page = viewModel.page
            val response = viewModel.notificationsRepository.service.getNotifications(page, viewModel.pageSize)
            if (response is Outcome.Success) {
                viewModel.uiStateLiveData.value = UiState2.Empty
                viewModel.notificationsLiveData.value = Pair(page, response.data)
            } else if (response is Outcome.Error) {
                viewModel.uiStateLiveData.value = UiState2.Error(response.message, true)
            }
            viewModel.uiStateLiveData.value = null
        }
    }
}
