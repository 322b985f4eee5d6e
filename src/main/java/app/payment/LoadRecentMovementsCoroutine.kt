/*
 * Fetches recent movements and then the account balance in one coroutine, writing each result into
 * the view model. When a call fails, an empty list or zero values are published in its place.
 */
package app.payment

import app.extensions.orZero
import app.extensions.toFormattedCurrency
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2 as UiState

internal suspend fun loadRecentMovementsCoroutine(vm: MovementsSylenoViewModel) {
    val movementsResult = vm.getMovementsUseCase.invoke(1, 5, null, null)
    when (movementsResult) {
        is Outcome.Success -> {
            // A missing list counts as zero, so hasMovements is true only when at least five
            // movements came back; three, for example, gives false.
            val hasFull = movementsResult.data.movements?.size.orZero() >= 5
            vm.hasMovements.value = hasFull
            vm.recentMovements.value = movementsResult.data.movements
            vm.movementsState.value = UiState.Empty
        }
        is Outcome.Error -> {
            vm.hasMovements.value = false
            vm.recentMovements.value = arrayListOf()
            vm.movementsState.value = UiState.Error(movementsResult.message, true)
        }
        else -> {}
    }
    // Runs after the movements call whatever its outcome, so a failed movement fetch still
    // refreshes the balance.
    val balanceResult = vm.getBalanceAccountUseCase.invoke()
    when (balanceResult) {
        is Outcome.Success -> {
            vm.balanceWithdrawals.value = balanceResult.data.balanceWithdrawals
            vm.formattedInvestment.value = balanceResult.data.balanceInvestment.toFormattedCurrency()
        }
        is Outcome.Error -> {
            vm.balanceWithdrawals.value = 0.0
            vm.formattedInvestment.value = 0.0.toFormattedCurrency()
        }
        else -> {}
    }
}
