/*
 * Loads one page of movements, using the date-range export when both dates are present and the
 * plain filtered page otherwise. On success it copies four balance figures from the response into
 * the user service, then returns the outcome as received; failures skip the copy.
 */
package app.movements.usecase

import app.data.storage.MovementService
import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.movement.MovementDataCb

class GetMovementsByDateOrPageCbUseCase(
    private val repository: MovementService,
    private val balanceView: UserService
) {
    suspend operator fun invoke(
        page: Int,
        movementPerPage: Int,
        startDate: String?,
        endDate: String?
    ): Outcome<MovementDataCb> {
        // One null or empty date drops both. For example, page 2 with a start date and an empty
        // end date still takes the filtered call without dates.
        return when (val result = (if (startDate.isNullOrEmpty() || endDate.isNullOrEmpty()) {
            repository.getMovementsFiltered(page, movementPerPage)
        } else {
            repository.getMovementsExport(page, movementPerPage, startDate, endDate)
        } as Outcome<MovementDataCb>)) {
            is Outcome.Success -> {
                val balance = result.data.balance
                balanceView.setCreditLimit(balance.balanceInvestment)
                balanceView.setMinimumAmount(balance.balanceWithdrawals)
                balanceView.setDailyLimit(balance.purchasingPower)
                balanceView.setTransferLimit(balance.balancePending)
                result
            }
            else -> result
        }
    }
}
