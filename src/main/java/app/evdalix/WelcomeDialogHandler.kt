/*
 * When asked to show, opens the welcome dialog, reloads the account once it is dismissed, and
 * resets the view model's flag.
 */
package app.evdalix

import com.zennetra.android_app.presentation.ui.general.CacaoWelcomeDialog
import com.zennetra.android_app.presentation.ui.inside.newHome.evdaLix.EvdaLixFragment

internal class WelcomeDialogHandler(private val receiver: EvdaLixFragment) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        if (show) {
            val refreshAction = RefreshAccountAction(receiver)
            CacaoWelcomeDialog()
                .also { it.dismissCallback = refreshAction }
                .show(receiver.childFragmentManager, "welcomeDialogCacao")
            // Setting the state back to false means one dialog per true value posted; a false
            // value does nothing.
            receiver.viewModel.welcomeDialogState.setValue(false)
        }
    }
}
