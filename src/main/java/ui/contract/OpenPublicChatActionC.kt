/*
 * Launches PublicChatActivity from the error support dialog using an explicit Intent on the
 * dialog's context, given to NoOpIntentSetup before starting.
 */
package ui.contract

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class OpenPublicChatActionC(private val dialog: ErrorSupportDialog) : () -> Unit {
    override fun invoke() {
        dialog.startActivity(Intent(dialog.requireContext(), PublicChatActivity::class.java).also {
            NoOpIntentSetup(it)
        })
    }
}
