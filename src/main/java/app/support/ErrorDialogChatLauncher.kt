/*
 * Opens PublicChatActivity from an ErrorSupportDialog when invoked, building the intent from the
 * dialog's context.
 */
package app.support

import androidx.appcompat.app.i_2
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class ErrorDialogChatLauncher(val fragment: ErrorSupportDialog) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException if the dialog is not attached, so invoke
        // only while it is.
        val context = fragment.requireContext()
        val chatIntent = i_2.b(context, "requireContext()", context, PublicChatActivity::class.java)
        NoOpIntentSetup(chatIntent)
        fragment.startActivity(chatIntent)
    }
}
