/*
 * Starts PublicChatActivity from the error support dialog: it builds the Intent with the dialog's
 * context, applies NoOpIntentSetup to it and launches it through the dialog's startActivity.
 */
package com.zennetra.android_app.presentation.ui.inside.home

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

class PublicChatLauncher(
    private val dialog: ErrorSupportDialog
) : Function0<Unit> {

    //region Functions
    override fun invoke() {
        Intent(dialog.requireContext(), PublicChatActivity::class.java)
            .apply(NoOpIntentSetup)
            .let(dialog::startActivity)
    }
    //endregion
}
