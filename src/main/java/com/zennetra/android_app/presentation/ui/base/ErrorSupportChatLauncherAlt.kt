/*
 * Starts the public chat screen through the error support dialog: it builds the intent from the
 * dialog's context and applies NoOpIntentSetup first.
 */
package com.zennetra.android_app.presentation.ui.base

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class ErrorSupportChatLauncherAlt(private val dialog: ErrorSupportDialog) : () -> Unit {
    override fun invoke() {
        val chatIntent = Intent(dialog.requireContext(), PublicChatActivity::class.java).apply(NoOpIntentSetup)
        dialog.startActivity(chatIntent)
    }
}
