/*
 * A no-argument action that opens PublicChatActivity from an ErrorSupportDialog. It builds the
 * intent from the dialog's context, passes it through NoOpIntentSetup and starts it from the
 * dialog.
 */
package app.identity.tutorial

import androidx.appcompat.app.i_2
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class OpenPublicChatAction(
    val dialog: ErrorSupportDialog,
) : Function0<Unit> {
    override fun invoke() {
        // Uses the same steps as the support-button lambdas in IneResultHandler.
        val context = dialog.requireContext()
        val intent = i_2.b(context, "requireContext()", context, PublicChatActivity::class.java)
        NoOpIntentSetup.invoke(intent)
        dialog.startActivity(intent)
    }
}
