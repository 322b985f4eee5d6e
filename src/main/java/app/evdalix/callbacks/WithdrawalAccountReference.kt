/*
 * Stores the received withdrawal account, null included, on the fragment, where
 * OpenAccountMenuAction reads its clabe.
 */
package app.evdalix.callbacks

import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment

internal class WithdrawalAccountReference(private val receiver: AccountCompanyInvestFragment) : (WithdrawalAccount?) -> Unit {
    override fun invoke(it: WithdrawalAccount?) { receiver.withdrawalAccount = it }
}
