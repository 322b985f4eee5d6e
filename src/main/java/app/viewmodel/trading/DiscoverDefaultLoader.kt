package app.viewmodel.trading

import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * Loads the default discover page, the companies of the current mode, in viewModelScope.
 * loadingState is false while the request runs and true once the page arrived; an error goes to
 * loadState.
 */
class DiscoverDefaultLoader(private val viewModel: DiscoverViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.loadingState.value = false
            when (val result = viewModel.companyRepository.repository.getDiscoverCompanyInfo(viewModel.mode)) {
                is Outcome.Success -> {
                    viewModel.companyInfo.value = result.data
                    viewModel.loadingState.value = true
                }
                is Outcome.Error -> viewModel.loadState.value = UiState2.Error(result.message, true)
                else -> {}
            }
        }
    }
}
