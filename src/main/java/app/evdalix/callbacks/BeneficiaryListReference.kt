package app.evdalix.callbacks

import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment

// The beneficiary list is received but not used
internal class BeneficiaryListReference(private val receiver: AccountCompanyInvestFragment) : (List<Any>?) -> Unit {
    /**
     * Null and non-null lists are both discarded.
     */
    override fun invoke(it: List<Any>?) { }
}
