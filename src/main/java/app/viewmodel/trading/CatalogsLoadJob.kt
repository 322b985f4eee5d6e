/*
 * Drives NewDataUserViewModel.catalogsState through one catalog-code fetch: it posts Loading
 * before the call, then Empty on Completed or an Error carrying the result message.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

class CatalogsLoadJob(
    private val viewModel: NewDataUserViewModel
) {
    suspend fun load() {
        viewModel.catalogsState.value = ConsumableValue(UiState2.Loading(0))
        // Any other outcome leaves Loading as the last posted value.
        when (val result = viewModel.catalogsUseCase.adiRepository.getCatalogCode()) {
            is Outcome.Completed -> viewModel.catalogsState.value = ConsumableValue(UiState2.Empty)
            is Outcome.Error -> viewModel.catalogsState.value = ConsumableValue(UiState2.Error(result.message,
                true
            ))
            else -> {}
        }
    }
}
