package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import interactor.FlagRepository

class StockFlagViewModel(
    private val flagUseCase: FlagRepository
) : ResultViewModel() {

    fun updateFlag(isFlagged: Boolean) {
        // isFlagged goes straight to setFlag; Completed publishes Empty, and Error raises an alert
        // with the service message.
        when (val result = flagUseCase.service.setAgreesToRisk(isFlagged)) {
            is Outcome.Completed -> resultEvents.value = ConsumableValue(UiState2.Empty)
            is Outcome.Error -> resultEvents.value =
                ConsumableValue(UiState2.Error(result.message, true))
        }
    }

    /** The answer picked on the screen, sent by stockholdersNavigation. */
    private var stockFlag: Boolean = false

    /** The result of sending the answer, under the name the stock exchange screen observes. */
    val stepperEvents: MutableLiveData<ConsumableValue<UiState2>>
        get() = resultEvents

    /** Keeps the answer ("true" or "false") until it is sent. */
    fun updateStockFlag(flag: String) {
        stockFlag = flag.toBoolean()
    }

    /** Sends the kept answer; Empty on stepperEvents then moves the flow on. */
    fun stockholdersNavigation() = updateFlag(stockFlag)

    /** Analytics are not rebuilt here: the event name goes to the debug log only. */
    fun logEvent(name: String) {
        timber.log.Timber.d("event %s", name)
    }
}
