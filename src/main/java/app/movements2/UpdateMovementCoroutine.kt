/*
 * Changes a movement's category and reports the outcome through the detail view model's status. It
 * sets the loading state, then rejects an unchanged category locally with an error; otherwise it
 * sends the request. On completion it posts an ImageViewAdapters event on the default EventBus,
 * and at the end it always clears status to null.
 */
package app.movements2

import com.zennetra.android_app.utils.ImageViewAdapters
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2 as UiState
import org.greenrobot.eventbus.EventBus

class UpdateMovementCoroutine(
    private val viewModel: MovementDetailsViewModel,
    private val movementId: String,
    private val oldCategory: Movement.Category,
    private val newCategory: Movement.Category
) {
    suspend fun execute() {

        app.viewmodel.ScreenLoading.setLoading(0, viewModel.status)

        val updateMovementUseCase = viewModel.updateMovementUseCase
        // Moving a movement to the category it already has is rejected without a request
        val result = if (oldCategory == newCategory) {
            Outcome.Error(App.getString(R.string.movement_same_type_error))
        } else {
            updateMovementUseCase.repository.cancelMovement(movementId, newCategory)
        }

        // Success is matched as Outcome.Completed; any other outcome falls through, and status
        // gets no value except the final null.
        when (result) {
            is Outcome.Completed -> {
                viewModel.status.value = UiState.Empty
                EventBus.getDefault().post(ImageViewAdapters())
            }
            is Outcome.Error -> {
                viewModel.status.value = UiState.Error(
                    message = result.message,
                    isFullScreen = true
                )
            }
            else -> Unit
        }
        // This runs after every branch, so observers always see status return to null once the
        // update ends.
        viewModel.status.value = null
    }
}
