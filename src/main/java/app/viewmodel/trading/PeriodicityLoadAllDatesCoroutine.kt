/*
 * Fetches the days the market is closed and posts them, or the error, on
 * DaysMarketClosedViewModel.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

@Suppress("FunctionName")
internal suspend fun periodicityLoadAllDates(viewModel: DaysMarketClosedViewModel) {
    val response = viewModel.repository.tradingRepository.getDaysMarketClosed()
    when(response){
        is Outcome.Success -> {
            viewModel.loadState.value = UiState2.Empty
            viewModel.daysMarketClosed.value = response.data
        }
        is Outcome.Error -> {
            viewModel.loadState.value = UiState2.Error(response.message, true)
        }
        else -> {}
    }
    // Clearing it after the result means the Empty or Error value is not left as the latest load
    // state.
    viewModel.loadState.value = null
}
