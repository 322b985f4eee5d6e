/*
 * A no-argument action for an ErrorSupportDialog's support button that launches
 * PublicChatActivity, after running the intent through NoOpIntentSetup.
 */
package app.identity.tutorial

import androidx.appcompat.app.i_2
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class OpenSupportChatAction(
    val dialog: ErrorSupportDialog,
) : Function0<Unit> {
    override fun invoke() {
        // This body is step-for-step the same as OpenPublicChatAction's.
        val context = dialog.requireContext()
        val intent = i_2.b(context, "requireContext()", context, PublicChatActivity::class.java)
        NoOpIntentSetup.invoke(intent)
        dialog.startActivity(intent)
    }
}
