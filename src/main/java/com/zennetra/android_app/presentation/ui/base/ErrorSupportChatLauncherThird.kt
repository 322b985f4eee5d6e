/*
 * From the error support dialog, it opens the public chat screen with an intent built on the
 * dialog's context and passed through NoOpIntentSetup.
 */
package com.zennetra.android_app.presentation.ui.base

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class ErrorSupportChatLauncherThird(private val dialog: ErrorSupportDialog) : () -> Unit {
    override fun invoke() {
        val intent = Intent(dialog.requireContext(), PublicChatActivity::class.java).apply(NoOpIntentSetup)
        dialog.startActivity(intent)
    }
}
