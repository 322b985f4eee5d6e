/*
 * Loads the address data into addressFlink and reports progress through state, which ends as Empty
 * on success or as an Error carrying the returned message.
 */
package app.mirator

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

suspend fun getAddressFlinkCoroutine(viewModel: MiraTorAddressViewModel) {
    // Prepares the load state before the request
    app.viewmodel.ScreenLoading.setLoading(0, viewModel.state)
    val result = viewModel.addressRepository.repository.getFlinkAddress()
    when (result) {
        is Outcome.Success -> {
            viewModel.state.setValue(UiState2.Empty)
            viewModel.addressFlink.setValue(result.data)
        }
        is Outcome.Error -> {
            viewModel.state.setValue(
                UiState2.Error(
                    result.message,
                    true
                )
            )
        }
        else -> {}
    }
}
