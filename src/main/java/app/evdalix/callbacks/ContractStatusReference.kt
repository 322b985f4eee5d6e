/*
 * Stores each received contract status on the fragment's contractStatus field, replacing any
 * earlier value.
 */
package app.evdalix.callbacks

import com.zennetra.android_app.domain.entities.syleno.ContractStatus
import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment

internal class ContractStatusReference(private val receiver: AccountCompanyInvestFragment) : (ContractStatus) -> Unit {
    override fun invoke(it: ContractStatus) { receiver.contractStatus = it }
}
