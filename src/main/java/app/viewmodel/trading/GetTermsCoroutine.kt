/*
 * Loads the terms for BuyStockViewModel as a suspend call, so the caller chooses the scope. It
 * first passes the terms state to ScreenLoading with 0. The state then ends as Empty with the data
 * posted, or as Error.
 */
package app.viewmodel.trading

import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2

class GetTermsCoroutine(private val viewModel: BuyStockViewModel) {

    suspend operator fun invoke() {
        app.viewmodel.ScreenLoading.setLoading(0, viewModel.termsMessageLiveData)
        val response = viewModel.termsUseCase.repository.getTerms()
        if (response is Outcome.Success) {
            viewModel.termsMessageLiveData.value = UiState2.Empty
            (viewModel.termsOrderTypeLiveData as MutableLiveData<Any?>).value = response.data
        } else if (response is Outcome.Error) {
            viewModel.termsMessageLiveData.value = UiState2.Error(response.message, true)
        }
    }
}
