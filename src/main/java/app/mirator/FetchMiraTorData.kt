/*
 * Fetches MiraTor data through the view model's repository and publishes the status to
 * miraTorDataState and the result to miraTorData. Must run on the main thread because both fields
 * are updated with LiveData.setValue.
 */
package app.mirator

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class FetchMiraTorData(private val viewModel: MiraTorInfoViewModel) {

    suspend operator fun invoke() {
        ScreenLoading.setLoading(0, viewModel.miraTorDataState)
        when (val miraTorDataOutcome = viewModel.miraTorRepository.repository.getMiraTor()) {
            is Outcome.Error -> viewModel.miraTorDataState.setValue(UiState2.Error(miraTorDataOutcome.message, true))
            is Outcome.Success -> {
                // The state is set to Empty before the data is published. On Error, miraTorData
                // keeps its earlier value, and any other outcome leaves the state as
                // ScreenLoading.setLoading set it.
                viewModel.miraTorDataState.setValue(UiState2.Empty)
                viewModel.miraTorData.setValue(miraTorDataOutcome.data)
            }
            else -> {}
        }
    }
}
