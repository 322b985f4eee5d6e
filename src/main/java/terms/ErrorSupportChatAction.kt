/*
 * When invoked, starts PublicChatActivity with an explicit intent built from the dialog's context,
 * passing the intent through NoOpIntentSetup before launch.
 */
package terms

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

/**
 * Opens the public support chat from the error dialog.
 */
internal class ErrorSupportChatAction(
    private val dialog: ErrorSupportDialog
) : Function0<Unit> {
    override fun invoke() {
        // requireContext throws when the dialog has no context, for instance once it is detached.
        val context = dialog.requireContext()
        val intent = Intent(context, PublicChatActivity::class.java)
        NoOpIntentSetup.INSTANCE.invoke(intent)
        dialog.startActivity(intent)
    }
}
