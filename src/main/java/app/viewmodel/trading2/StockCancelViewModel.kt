/*
 * Saves a checkbox answer through setOwnsAssets on the cancel repository and posts the result on
 * resultEvents as a one-time ConsumableValue. Completed becomes Empty, and Error becomes Error
 * carrying the message. netWorth exposes that same LiveData.
 */
package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import interactor.CancelRepository

class StockCancelViewModel(
    private val cancelUseCase: CancelRepository
) : ResultViewModel() {

    fun updateCancel(isChecked: Boolean) {
        // The call runs synchronously on the caller's thread, and resultEvents.value is set
        // directly, so updateCancel must be called on the main thread.
        when (val result = cancelUseCase.service.setOwnsAssets(isChecked)) {
            is Outcome.Completed -> resultEvents.value = ConsumableValue(UiState2.Empty)
            is Outcome.Error -> resultEvents.value =
                ConsumableValue(UiState2.Error(result.message, true))
        }
    }

    /** The step results the registry screen observes: the same events as resultEvents. */
    val netWorth get() = resultEvents
}
