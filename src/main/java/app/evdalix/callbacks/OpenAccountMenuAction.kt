package app.evdalix.callbacks

import android.content.Intent
import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity

// Opens the account menu, in edit mode when a CLABE is already set
internal class OpenAccountMenuAction(private val fragment: AccountCompanyInvestFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        // Edit mode is true only when a stored withdrawal account has a non-empty CLABE, and a
        // null account gives false.
        BankConfigIntentInitializer(!fragment.withdrawalAccount?.clabe.isNullOrEmpty())
            .run { Intent(fragment.requireContext(), AccountMenuActivity::class.java).also(this) }
            .also(fragment::startActivity)
    }
}
