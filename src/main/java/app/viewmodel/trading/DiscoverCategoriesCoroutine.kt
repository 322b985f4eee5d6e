/*
 * Fetches the discover page info for SearchCompaniesViewModel and stores it in discoverInfo, using
 * isLoading as a done flag rather than a busy flag.
 */
package app.viewmodel.trading

import app.coroutines.CoroutineLauncher
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.viewModelScope

@Suppress("UNCHECKED_CAST")
internal class DiscoverCategoriesCoroutine(
    private val viewModel: SearchCompaniesViewModel
) : () -> Unit {

    override fun invoke() {
        CoroutineLauncher.launch(viewModel.viewModelScope) {
            // The flag is cleared before the request and set true only after discoverInfo is
            // filled. On Error it stays false and the message goes to loadState instead.
            viewModel.isLoading.value = false
            when (val result = viewModel.categoryRepo.repository.getDiscoverCategoryInfo()) {
                is Outcome.Success -> {
                    viewModel.discoverInfo.value = result.value
                    viewModel.isLoading.value = true
                }

                is Outcome.Error -> {
                    viewModel.loadState.value = UiState2.Error(
                        result.message,
                        true
                    )
                }
                else -> {}
            }
        }
    }
}
