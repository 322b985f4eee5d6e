package app.viewmodel.trading2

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
}
