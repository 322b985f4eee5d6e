/*
 * Fetches the order-type terms for SellStockViewModel, showing loading in messageLiveData and
 * publishing the result to termsOrderTypeLiveData.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class SellStockTermsLoader(
    private val viewModel: SellStockViewModel
) {
    suspend fun load() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.messageLiveData)
        // messageLiveData keeps its final Empty or Error value, and any other outcome leaves the
        // loading value in place.
        when (val result = viewModel.termsUseCase.getTerms()) {
            is Outcome.Success -> {
                viewModel.messageLiveData.value = UiState2.Empty
                viewModel.termsOrderTypeLiveData.value = result.data
            }
            is Outcome.Error -> viewModel.messageLiveData.value = UiState2.Error(result.message,
                true
            )
            else -> {}
        }
    }
}
