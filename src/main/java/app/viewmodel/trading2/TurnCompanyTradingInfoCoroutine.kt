/*
 * Loads trading info for TradingRegistryViewModel in one synchronous call with no suspension. It
 * posts Loading(0) on uiState, then queries tradingStore.service.getTradingInfo(). On Success it
 * stores the value in tradingInfo and posts Empty. On Error it posts Error with the message. Every
 * event is wrapped in a ConsumableValue.
 */
package app.viewmodel.trading2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

class TurnCompanyTradingInfoCoroutine(private val viewModel: TradingRegistryViewModel) {

    operator fun invoke() {
        // Mostrar el estado de carga antes de consultar
        viewModel.uiState.value = ConsumableValue(UiState2.Loading(0))

        when (val result = viewModel.tradingStore.service.getTradingInfo()) {
            is Outcome.Success -> {
                viewModel.tradingInfo.value = result.value
                // tradingInfo is set before Empty is posted, so a screen reacting to Empty reads
                // the new info.
                viewModel.uiState.value = ConsumableValue(UiState2.Empty)
            }
            is Outcome.Error -> {
                viewModel.uiState.value = ConsumableValue(UiState2.Error(
                    result.message, true))
            }
            else -> {}
        }
    }

}
