/*
 * Callable with no arguments: each call launches a coroutine in the welcome view model's scope
 * that fetches order-history page 1 with page size 30 and publishes the companies to
 * followingItems.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.trading.Following
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.viewModelScope
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch

class WelcomeTradingFavoritesLauncher(private val viewModel: WelcomeTradingViewModel) : Function0<Unit> {
    private val keyword = ""
    private val page = 1
    private val pageSize = 30

    override fun invoke() {
        // Returns at once; the fetch runs asynchronously and is cancelled along with
        // viewModelScope.
        viewModel.viewModelScope.launch {
            when (val useCase = viewModel.useCase.repository.getOrderHistory(page, pageSize, keyword)) {
                is Outcome.Success -> {
                    viewModel.loadState.value = UiState2.Empty
                    // If value or its companies is null, the !! throws inside the coroutine after
                    // loadState has already been set to Empty.
                    viewModel.followingItems.value = (useCase.value as Following?)?.companies!!
                }
                is Outcome.Error -> {
                    viewModel.loadState.value = UiState2.Error(useCase.message, true)
                }
                else -> {}
            }
        }
    }
}
