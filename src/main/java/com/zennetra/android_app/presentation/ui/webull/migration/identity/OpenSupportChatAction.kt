/*
 * Callback that opens the public support chat from an error dialog: it builds an explicit intent
 * from the dialog's context and passes it through the setup step before starting it.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class OpenSupportChatAction(
    val dialog: ErrorSupportDialog
) : () -> Unit {
    override fun invoke() {
        val context = dialog.requireContext()
        val intent = Intent(context, PublicChatActivity::class.java)
        NoOpIntentSetup(intent)
        dialog.startActivity(intent)
    }
}
