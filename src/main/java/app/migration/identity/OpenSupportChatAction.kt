/*
 * Continue action for an error dialog: it starts the public chat activity from that dialog.
 */
package app.migration.identity

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class OpenSupportChatAction(val dialog: ErrorSupportDialog) : () -> Unit {
    override operator fun invoke() {
        // requireContext throws when the dialog is detached, so this must run while the dialog is
        // attached.
        val context = dialog.requireContext()
        val intent = Intent(context, PublicChatActivity::class.java)
        NoOpIntentSetup(intent)
        dialog.startActivity(intent)
    }
}
