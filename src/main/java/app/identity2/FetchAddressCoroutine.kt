/*
 * Loads the user's address from the session repository, showing loading first. Success and error
 * both clear the loading state to Empty, but only success publishes the address.
 */
package app.identity2

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun fetchAddressCoroutine(viewModel: AddressFlinkViewModel) {
    app.viewmodel.ScreenLoading.setLoading(0, viewModel.infoState)

    when (val result = viewModel.session.repository.getAddress()) {
        is Outcome.Success -> {
            viewModel.infoState.value = UiState2.Empty
            (viewModel.addressState as MutableLiveData<Any?>).value = result.value
        }

        is Outcome.Error -> {
            // Errors only clear the indicator; no message is shown and addressState keeps its
            // previous value.
            viewModel.infoState.value = UiState2.Empty
        }

        else -> {}
    }
}
