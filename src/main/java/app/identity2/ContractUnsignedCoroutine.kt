/*
 * Loads the unsigned contract through the contract use case's repository and reports progress on
 * loadState, which goes Loading, then Error or Empty; on success the contract's unsigned field is
 * also posted to message.
 */
package app.identity2

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

suspend fun contractUnsignedCoroutine(viewModel: ShowContractViewModel) {
    viewModel.loadState.setValue(ConsumableValue(UiState2.Loading(0)))

    when (val data = viewModel.contractUseCase.repository.getUnsignedContract()) {
        is Outcome.Error -> {
            // Update the LiveData with the error message
            viewModel.loadState.setValue(ConsumableValue(UiState2.Error(data.message, true)))

        }
        is Outcome.Success -> {
            // Empty clears the loading state before the contract is published, so observers stop
            // showing progress first.
            viewModel.loadState.setValue(ConsumableValue(UiState2.Empty))

        (viewModel.message as MutableLiveData<Any?>).setValue( data.value?.unsigned)
        }

        else -> {}

    }
}
