/*
 * Accepts order terms by writing the key and value through the terms repository, reporting through
 * the buy view model's terms fields. ScreenLoading.setLoading is given the terms state first;
 * Completed then clears the state and sets termsSetLiveData true, Error sets it false with the
 * message, and any other outcome leaves both fields as they are.
 */
package app.viewmodel.trading

import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SetTermsCoroutine(
    private val viewModel: BuyStockViewModel,
    private val termsKey: String,
    private val termsValue: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScreenLoading.setLoading(0, viewModel.termsMessageLiveData)
        when (val rs = viewModel.termsRepository.setTerms(termsKey, termsValue)) {
            is Outcome.Completed -> {
                viewModel.termsMessageLiveData.value = UiState2.Empty
                viewModel.termsSetLiveData.value = true
            }
            is Outcome.Error -> {
                viewModel.termsSetLiveData.value = false
                viewModel.termsMessageLiveData.value = UiState2.Error(rs.message, true)
            }
            else -> Unit
        }
    }
}
