/*
 * Loads the occupation catalogue for the personal-data screen. It shows loading in uiState first,
 * then ends in Empty with the list published, or in the repository's error.
 */
package registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Occupation
import com.zennetra.android_app.utils.UiState2

class LoadOccupationsCoroutine(
    private val viewModel: RegistryPersonalDataViewModel
) {
    suspend fun run() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.uiState)
        when (val result = viewModel.occupationsUseCase.repository.load()) {
            is Outcome.Success<*> -> {
                with(viewModel) {
                    uiState.value = UiState2.Empty
                    // The data is cast to List<Occupation>?, so a null result publishes null to
                    // occupations.
                    occupations.value = result.data as List<Occupation>?
                }
            }
            is Outcome.Error -> {
                viewModel.uiState.value = UiState2.Error(result.message, true)
            }
            else -> {
            }
        }
    }
}
