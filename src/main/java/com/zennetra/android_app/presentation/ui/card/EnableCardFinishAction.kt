/*
 * Finishes the enable card activity when run, serving as the in-progress dialog's pre-dismiss
 * callback.
 */
package com.zennetra.android_app.presentation.ui.card

class EnableCardFinishAction(private val activity: EnableCardActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
