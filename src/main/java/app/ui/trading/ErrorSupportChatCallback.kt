/*
 * Opens PublicChatActivity from an ErrorSupportDialog when it is invoked.
 */
package app.ui.trading

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class ErrorSupportChatCallback(private val dialog: ErrorSupportDialog) : () -> Unit {
    override fun invoke() {
        Intent(dialog.requireContext(), PublicChatActivity::class.java).apply {
            // NoOpIntentSetup is applied to the intent before launch. The activity is started from
            // the dialog, using the dialog's context.
            NoOpIntentSetup.invoke(this)
        }.run {
            dialog.startActivity(this)
        }
    }
}
