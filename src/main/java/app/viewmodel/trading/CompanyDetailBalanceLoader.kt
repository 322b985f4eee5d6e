/*
 * Fetches the user's balances and publishes the buying power to priceLiveData, with alertLiveData
 * first set through ScreenLoading, then cleared or given the error message.
 */
package app.viewmodel.trading

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class CompanyDetailBalanceLoader(private val viewModel: CompanyDetailViewModel) {
    suspend operator fun invoke() {
        ScreenLoading.setLoading(0, viewModel.alertLiveData)
        val outcome = viewModel.watchlistRepository.userService.getBalances()
        if (outcome is Outcome.Success) {
            val v = outcome.data.buyingPower
            viewModel.priceLiveData.value = v
            // An outcome that is neither Success nor Error leaves both LiveData values untouched.
            viewModel.alertLiveData.value = UiState2.Empty
        } else if (outcome is Outcome.Error) {
            viewModel.alertLiveData.value = UiState2.Error(outcome.message, true)
        }
    }
}
