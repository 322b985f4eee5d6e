package app.evdalix.callbacks

import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment

// Enables the action button only when the amount is not zero
internal class EnableButtonOnAmount(private val fragment: AccountCompanyInvestFragment) : (Double?) -> Unit {
    /**
     * A null amount also enables the button, because null is not equal to 0.0.
     */
    override fun invoke(it: Double?) { fragment.binding.actionButton.isEnabled = it != 0.0 }
}
