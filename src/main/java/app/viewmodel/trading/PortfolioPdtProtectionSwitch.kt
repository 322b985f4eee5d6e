/*
 * Asks the trading service whether the account is linked, clears or sets the error state, and on
 * success publishes the returned data into loadingLiveData.
 */
package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class PortfolioPdtProtectionSwitch(private val viewModel: PortfolioViewModel) {
    suspend operator fun invoke() {
        ScreenLoading.setLoading(0, viewModel.errorStateLiveData)
        when (val pdtProtectionStateLoader = viewModel.tradingUseCase.tradingService.isAccountLinked()) {
            is Outcome.Success -> {
                viewModel.errorStateLiveData.value = UiState2.Empty
                // The cast to MutableLiveData throws if loadingLiveData is not one at runtime;
                // only its type argument goes unchecked.
                @Suppress("UNCHECKED_CAST")
                (viewModel.loadingLiveData as MutableLiveData<Any?>).value = pdtProtectionStateLoader.data
            }
            is Outcome.Error -> viewModel.errorStateLiveData.value = UiState2.Error(pdtProtectionStateLoader.message, true)
            else -> {}
        }
    }
}
