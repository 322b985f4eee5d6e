package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import interactor.SwitchRepository

class StockSwitchViewModel(
    private val switchUseCase: SwitchRepository
) : ResultViewModel() {

    fun updateEnabled(isEnabled: Boolean) {
        // isEnabled is passed through unchanged; Completed publishes Empty, and Error publishes an
        // alert that carries the service message.
        when (val result = switchUseCase.service.setAcceptsTerms(isEnabled)) {
            is Outcome.Completed -> resultEvents.value = ConsumableValue(UiState2.Empty)
            is Outcome.Error -> resultEvents.value =
                ConsumableValue(UiState2.Error(result.message, true))
        }
    }

    /** The step results the registry screens observe: the same events as resultEvents. */
    val stepEvents get() = resultEvents

    /** Saves the yes answer (the only choice that moves on) and so asks for the next step. */
    fun goNext() = updateEnabled(true)
}
