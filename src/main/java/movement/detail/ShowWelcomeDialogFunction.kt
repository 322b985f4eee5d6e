/*
 * Opens the welcome dialog when the observed flag is true, then writes false back to the view
 * model's showWelcomeCacao so it does not open again.
 */
package movement.detail

import com.zennetra.android_app.presentation.ui.general.CacaoWelcomeDialog
import com.zennetra.android_app.presentation.ui.movements.syleno.MovementsSylenoFragment

class ShowWelcomeDialogFunction(
    private val receiver: MovementsSylenoFragment
) : (Boolean) -> Unit {

    override fun invoke(booleanValue: Boolean) {
        val pageId = MovementsSylenoFragment.Companion.pageId
        if (booleanValue) {
            val refreshAction = RefreshFragmentAction(receiver)
            val welcomeDialog = CacaoWelcomeDialog()
            // Dismissing the dialog runs RefreshFragmentAction, which reloads the movements.
            welcomeDialog.dismissCallback = refreshAction
            welcomeDialog.show(receiver.getChildFragmentManager(), "welcomeDialogCacao")
            receiver.getViewModel().showWelcomeCacao.setValue(false)
        }
    }
}
