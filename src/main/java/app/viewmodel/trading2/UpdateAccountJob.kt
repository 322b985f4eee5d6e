/*
 * Updates the account for AddressPlacesFormViewModel and reports through accountUpdateState, each
 * value in a fresh ConsumableValue. The state goes to Loading, then to Empty with the returned
 * flow type published, or to Error with the message.
 */
package app.viewmodel.trading2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue

internal class UpdateAccountJob(private val viewModel: AddressPlacesFormViewModel) {
    suspend fun run() {
        viewModel.accountUpdateState.value =
            ConsumableValue(com.zennetra.android_app.utils.UiState2.Loading(0))

        val tarea = viewModel.accountRepository.updateAccount()
        when (tarea) {
            is Outcome.Success -> {
                viewModel.accountUpdateState.value =
                    ConsumableValue(com.zennetra.android_app.utils.UiState2.Empty)
                // Set after the Empty state, so an observer reacting to Empty does not yet see the
                // new flow type.
                viewModel.flowType.value = tarea.data.flowType
            }

            is Outcome.Error -> {
                viewModel.accountUpdateState.value =
                    ConsumableValue(
                        com.zennetra.android_app.utils.UiState2.Error(
                            tarea.message,
                            true
                        )
                    )
            }

            else -> {}
        }
    }
}
