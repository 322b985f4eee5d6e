package app.viewmodel.trading

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * Loads the top category named by kind in viewModelScope. loadingState is false while the
 * request runs and true once the category arrived; an error goes to loadState.
 */
class DiscoverCategoryLoader(
    private val viewModel: DiscoverViewModel,
    private val kind: String
) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.loadingState.value = false
            when (val result = viewModel.companyRepository.repository.getDiscoverTopCategory(kind)) {
                is Outcome.Success -> {
                    viewModel.topCategoryInfo.value = result.data
                    viewModel.loadingState.value = true
                }
                is Outcome.Error -> viewModel.loadState.value = UiState2.Error(result.message, true)
                else -> {}
            }
        }
    }
}
