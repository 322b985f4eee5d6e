package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import interactor.HistoryRepository

class StockSymbolViewModel(private val symbolUseCase: HistoryRepository) : ResultViewModel() {

    fun validateSymbol(value: String) {
        val result = when {
            // An empty value fails here with "Campo vacío" and never reaches checkSymbol;
            // whitespace-only input still goes to the service.
            value.isEmpty() -> {
                Outcome.Error("Campo vacío")
            }

            else -> {
                symbolUseCase.service.setSourceOfWealth(value)
            }
        }

        // Outcomes other than Completed or Error publish nothing.
        if(result is Outcome.Completed) resultEvents.value = ConsumableValue(UiState2.Empty)
        if(result is Outcome.Error) resultEvents.value =
            ConsumableValue(UiState2.Error(result.message, true))

    }
    /** The step results the registry screen observes: the same events as resultEvents. */
    val stepper get() = resultEvents

    /** The step results under the name the public-company screen observes. */
    val events get() = resultEvents

    /**
     * Submits the company name and ticker of the public-company screen: an empty name fails here
     * like an empty ticker; otherwise the ticker goes through validateSymbol.
     */
    fun stockSymbolValues(name: String, symbol: String) {
        if (name.isEmpty()) {
            resultEvents.value = ConsumableValue(UiState2.Error("Campo vacío", true))
        } else {
            validateSymbol(symbol)
        }
    }

    /** Submits the symbol typed on the trading-symbol screen: it goes through validateSymbol. */
    fun submit(value: String) = validateSymbol(value)
}
