/*
 * Stores the received withdrawal account, null included, on the fragment, where
 * OpenAccountMenuAction reads its clabe to choose edit mode.
 */
package app.evdalix

import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment

internal class WithdrawalAccountHandler(private val receiver: EvdaLixFragment) : (WithdrawalAccount?) -> Unit {
    override fun invoke(account: WithdrawalAccount?) {
        receiver.withdrawalAccount = account
    }
}
