/*
 * Continue action that starts the public chat activity from an error dialog; PoaCaptureCallback
 * installs it.
 */
package app.migration.identity

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class OpenSupportChatFragmentAction(val fragment: ErrorSupportDialog) : () -> Unit {
    override operator fun invoke() {
        // requireContext throws when the dialog is detached, so invoke this only while it is
        // attached.
        val context = fragment.requireContext()
        val intent = Intent(context, PublicChatActivity::class.java)
        NoOpIntentSetup(intent)
        fragment.startActivity(intent)
    }
}
