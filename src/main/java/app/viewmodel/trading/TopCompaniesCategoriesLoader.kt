/*
 * Fetches the categories for one category id into the discover view model. loadingState goes false
 * at the start and true only on success.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class TopCompaniesCategoriesLoader(
    private val viewModel: DiscoverViewModel,
    private val categoryId: String
) {

    suspend fun load() {
        viewModel.loadingState.value = false
        val result = viewModel.discoverRepository.service.getCategories(categoryId)
        if (result is Outcome.Success) {
            viewModel.state.value = UiState2.Empty
            viewModel.topCategoryInfo.value = result.value
            viewModel.loadingState.value = true
        }
        else if (result is Outcome.Error) {
            viewModel.state.value = UiState2.Error("",true)
        }
        // State is cleared to null after every call, so observers see Empty or Error and then
        // null.
        viewModel.state.value = null
    }
}
