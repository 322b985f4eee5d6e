/*
 * Loads the user's trading info for AddressPlacesFormViewModel in a plain, non-suspending call.
 * tradingInfoState goes to Loading and the session repository is queried. Success stores the data
 * before marking the state Empty, while failure sets an Error with the message.
 */
package app.viewmodel.trading2

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue

internal class TradingInfoCoroutine(private val viewModel: AddressPlacesFormViewModel) {
    fun run() {
        viewModel.tradingInfoState.value =
            ConsumableValue(com.zennetra.android_app.utils.UiState2.Loading(0))
        // Other outcomes leave tradingInfoState at Loading.
        when (val resultado = viewModel.tradingInfoRepository.repository.getTradingInfo()) {
            is Outcome.Success -> {
                viewModel.tradingInfo.value = resultado.value
                viewModel.tradingInfoState.value =
                    ConsumableValue(com.zennetra.android_app.utils.UiState2.Empty)
            }

            is Outcome.Error -> {
                viewModel.tradingInfoState.value =
                    ConsumableValue(
                        com.zennetra.android_app.utils.UiState2.Error(
                            resultado.message,
                            true
                        )
                    )
            }

            else -> {}
        }
    }
}
