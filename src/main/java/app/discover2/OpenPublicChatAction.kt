/*
 * Opens the public chat screen from an error-support dialog, using the dialog's context for the
 * intent and the dialog to start it.
 */
package app.discover2

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class OpenPublicChatAction(private val dialog: ErrorSupportDialog) : () -> Unit {

    override fun invoke() {
        val chatIntent = Intent(this.dialog.requireContext(), PublicChatActivity::class.java)
        // The intent passes through the shared setup hook before launch.
        NoOpIntentSetup.instance.invoke(chatIntent)
        dialog.startActivity(chatIntent)
    }
}
