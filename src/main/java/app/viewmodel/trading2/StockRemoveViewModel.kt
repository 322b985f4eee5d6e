/*
 * Saves a yes or no answer through setIsPep on the removal repository and posts the result on
 * resultEvents as a one-time ConsumableValue. Completed becomes Empty, and Error becomes Error
 * with the message. concurrentAsset exposes that same LiveData.
 */
package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import interactor.RemovalRepository

class StockRemoveViewModel(
    private val removeUseCase: RemovalRepository
) : ResultViewModel() {

    fun updateRemoval(isRemoved: Boolean) {
        // The repository call is synchronous, and resultEvents.value is set directly, so
        // updateRemoval must run on the main thread.
        when (val result = removeUseCase.service.setIsPep(isRemoved)) {
            is Outcome.Completed -> resultEvents.value = ConsumableValue(UiState2.Empty)
            is Outcome.Error -> resultEvents.value =
                ConsumableValue(UiState2.Error(result.message, true))
        }
    }
    /** The step results the registry screen observes: the same events as resultEvents. */
    val concurrentAsset get() = resultEvents
}
