/*
 * Opens the public chat screen for the error dialog's support button by building an intent for
 * PublicChatActivity from the dialog's context and starting it through the dialog itself.
 */
package app.migration.identity

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class OpenSupportChatLambda(private val dialog: ErrorSupportDialog) : () -> Unit {
    override fun invoke() {
        val fragment = dialog
        val context = fragment.requireContext()
        val intent = Intent(
            context,
            PublicChatActivity::class.java
        ).apply(NoOpIntentSetup)
        fragment.startActivity(intent)
    }
}
