/*
 * Fetches a movement's detail on the view model's scope and publishes it to movementDetail. It
 * then sets loadState to Empty, or to a full-screen error on failure.
 */
package app.movements2

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2 as UiState
import kotlinx.coroutines.launch

class LoadInfoAction(
    private val viewModel: MovementDetailsViewModel,
    private val movementId: String
) : () -> Unit {

    override fun invoke() {

        viewModel.viewModelScope.launch {

            val result = viewModel.movementRepository.repository.getMovementDetail(movementId)

            when (result) {
                is Outcome.Success -> {
                    viewModel.movementDetail.value = result.value
                    viewModel.loadState.value = UiState.Empty
                }
                is Outcome.Error -> {
                    viewModel.loadState.value = UiState.Error(
                        message = result.message,
                        isFullScreen = true
                    )

                }
                else -> Unit

            }
            // loadState is cleared to null after every outcome, including unmatched ones, right
            // after the Empty or Error value is set.
            viewModel.loadState.value = null
        }
    }
}
