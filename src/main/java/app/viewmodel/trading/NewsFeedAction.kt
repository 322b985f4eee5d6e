/*
 * Loads one page of company news when invoked, launching in the view model's scope. It marks
 * messageLiveData as loading and fetches the current page. It then publishes the news list and a
 * pair of that page with the second result value, or it publishes an Error in loadState.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class NewsFeedAction(
    private val viewModel: NewsViewModel
) : () -> Unit {
    override fun invoke() {
        val scope = viewModel.viewModelScope
        scope.launch {
            app.viewmodel.ScreenLoading.setLoading(0, viewModel.messageLiveData)
            // The request and the Pair both use this page, so the two match even if page
            // changes during the fetch.
            val page = viewModel.page
            when (val result = viewModel.companyNewsUseCase.service.getCompanyNews(page, viewModel.pageSize)) {
                is Outcome.Success -> {
                    viewModel.loadState.value = UiState2.Empty
                    viewModel.messageLiveData.value = UiState2.Empty
                    viewModel.newsListLiveData.value = result.data.first
                    viewModel.companyNewsLiveData.value = Pair(page, result.data.second)
                }
                is Outcome.Error -> {
                    viewModel.loadState.value = UiState2.Error(result.message, true)
                    // messageLiveData is cleared on failure too, so its loading mark does not
                    // remain.
                    viewModel.messageLiveData.value = UiState2.Empty
                }
                else -> {}
            }
            // Set after both branches, so observers see the result first and then null.
            viewModel.loadState.value = null
        }
    }
}
