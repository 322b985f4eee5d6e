/*
 * Copies each received withdrawal account into the fragment's withdrawalAccount property, so a
 * null value clears any earlier account.
 */
package movement.detail

import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment

class MovementsSylenoWithdrawalAccountFunction(private val fragment: MovementsSylenoFragment) :
    (WithdrawalAccount?) -> Unit {
    override fun invoke(data: WithdrawalAccount?) {
        fragment.withdrawalAccount = data

    }
}
