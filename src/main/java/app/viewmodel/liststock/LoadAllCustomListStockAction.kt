package app.viewmodel.liststock

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * Runs the same steps as AddListStockChooserViewModel.loadAllCustomListStock but as a callable
 * object, launched in the view model's scope. It loads the lists, posts them or an error, resets
 * loadState to null, then fetches followed companies.
 */
class LoadAllCustomListStockAction(
    private val viewModel: AddListStockChooserViewModel
) : Function0<Unit> {

    override fun invoke() {
        val scope = viewModel.viewModelScope
        scope.launch {
            when (val response = viewModel.listStockUseCase.value.getAllListStocks()) {
                is Outcome.Success -> {
                    viewModel.loadState.setValue(UiState2.Empty)
                    viewModel.customListsData.setValue(response.data)
                }
                is Outcome.Error -> {
                    viewModel.loadState.setValue(UiState2.Error(response.message, true))
                }
                else -> {}
            }
            // Reached after either branch, so Empty or Error is replaced at once by null.
            viewModel.loadState.setValue(null)
            viewModel.getFollowingCompanies()
        }
    }
}
