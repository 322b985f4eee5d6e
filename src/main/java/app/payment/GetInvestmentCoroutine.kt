/*
 * Queries account info with the investment repository's amount and publishes it to the view model,
 * or an error state when the query fails.
 */
package app.payment

import app.remote.AccountInfoQuery
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2 as UiState

internal suspend fun getInvestmentCoroutine(vm: MovementsSylenoViewModel) {
    val result = AccountInfoQuery(vm.investmentRepository.amount).consume()
    when (result) {
        is Outcome.Success -> vm.accountInfo.value = result.value
        is Outcome.Error   -> vm.uiState.value = UiState.Error(result.message, true)
        else -> {}
    }
}
