/*
 * Fetches one page of notifications in the view model's scope. On success it sets the ui state to
 * Empty and posts the data paired with viewModel.page. On error it posts an Error state that
 * carries the message.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class FirstLoadNotificationsLauncher(private val viewModel: NotificationsViewModel) :
    Function0<Unit> {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            val response =
                viewModel.notificationsRepository.service.getNotifications(
                    viewModel.page,
                    viewModel.pageSize
                )
            if (response is Outcome.Success) {
                viewModel.uiStateLiveData.value = UiState2.Empty
                viewModel.notificationsLiveData.value =
                    Pair(
                        viewModel.page,
                        response.data
                    )
            } else if (response is Outcome.Error) {
                viewModel.uiStateLiveData.value = UiState2.Error(response.message, true)
            }
            // Resetting to null after either branch means an observer that attaches later receives
            // null, not the last Empty or Error.
            viewModel.uiStateLiveData.value = null
        }
    }
}
