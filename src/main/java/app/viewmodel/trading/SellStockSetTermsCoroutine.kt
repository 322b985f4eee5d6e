/*
 * Saves a terms key and value through SellStockViewModel's setTermsUseCase. It posts loading and
 * errors on messageLiveData and the save result on loadingLiveData. SellStockSetTermsCoroutine
 * wraps the call as a suspend block for a coroutine launch.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("FunctionName")
internal suspend fun setTermsCoroutine(
        viewModel: SellStockViewModel,
        termsKey: String,
        termsValue: String
) {
    app.viewmodel.ScreenLoading.setLoading(0, viewModel.messageLiveData)
    when (val response = viewModel.setTermsUseCase(termsKey, termsValue)) {
        is Outcome.Completed -> {
            viewModel.messageLiveData.value = UiState2.Empty
            // True marks a completed save and false a failed one, so loadingLiveData carries the
            // result, not progress.
            viewModel.loadingLiveData.value = true
        }
        is Outcome.Error -> {
            viewModel.loadingLiveData.value = false
            // Any outcome other than Completed or Error leaves messageLiveData at the loading
            // state set above.
            viewModel.messageLiveData.value = UiState2.Error(response.message, true)
        }
        else -> {}
    }
}

/** [setTermsCoroutine] as a block the sell screen launches with the location it found. */
class SellStockSetTermsCoroutine(
    private val viewModel: SellStockViewModel,
    private val latitude: String,
    private val longitude: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The latitude is passed as termsKey and the longitude as termsValue; the scope goes
        // unused.
        setTermsCoroutine(viewModel, latitude, longitude)
    }
}
