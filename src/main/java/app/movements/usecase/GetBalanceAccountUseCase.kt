/*
 * Fetches the account balance from the founding-clabe service and, on success, pushes three of its
 * figures into the user service before returning that same outcome; any other outcome is returned
 * unchanged.
 */
package app.movements.usecase

import app.data.storage.FoundingClabeService
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.movement.BalanceCB

class GetBalanceAccountUseCase(
    private val balanceRepository: FoundingClabeService,
    private val balanceView: UserService
) {
    suspend operator fun invoke(): Outcome<BalanceCB>{
        return  when(val result = balanceRepository.submitFoundingClabeRequest() as Outcome<BalanceCB>){
            is Outcome.Success -> {
                // Figures map to differently named setters: withdrawals set the minimum amount,
                // purchasing power sets the daily limit, and pending sets the transfer limit.
                balanceView.setMinimumAmount(result.data.balanceWithdrawals)
                balanceView.setDailyLimit(result.data.purchasingPower)
                balanceView.setTransferLimit(result.data.balancePending)
                result
            }
            else -> {
                result
            }
        }
    }
}
