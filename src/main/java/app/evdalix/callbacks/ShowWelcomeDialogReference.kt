/*
 * Opens the dialog only when true arrives. Dismissing the dialog triggers an account data refresh
 * through RefreshCacaoDataAction.
 */
package app.evdalix.callbacks

import com.zennetra.android_app.presentation.ui.general.CacaoWelcomeDialog
import com.zennetra.android_app.presentation.ui.inside.newHome.accountCompanyInvest.AccountCompanyInvestFragment

// Shows the welcome dialog and resets the flag that requested it
internal class ShowWelcomeDialogReference(private val receiver: AccountCompanyInvestFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            val dialog = CacaoWelcomeDialog().apply {
                dismissCallback = RefreshCacaoDataAction(receiver)
            }
            dialog.show(receiver.childFragmentManager, "welcomeDialogCacao")
            // Resetting to false keeps the request from staying pending. A false value does
            // nothing in this callback.
            receiver.viewModel.showWelcomeDialog.setValue(false)
        }
    }
}
