package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import interactor.MarkRepository

class StockMarkViewModel(
    private val markUseCase: MarkRepository
) : ResultViewModel() {

    fun updateMark(isMarked: Boolean) {
        // isMarked goes straight to setMarked; Completed publishes Empty, and Error raises an
        // alert with the service message.
        when (val result = markUseCase.service.setUsCitizen(isMarked)) {
            is Outcome.Completed -> resultEvents.value = ConsumableValue(UiState2.Empty)
            is Outcome.Error -> resultEvents.value =
                ConsumableValue(UiState2.Error(result.message, true))
        }
    }
    /** The step results the registry screens observe: the same events as resultEvents. */
    val stepEvents get() = resultEvents

    /** Saves the yes answer and so asks for the next step; the no answer does the same through updateMark(false). */
    fun goNext() = updateMark(true)
}
