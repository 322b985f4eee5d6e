/*
 * Closes the PIN change activity when run as a plain callback.
 */
package com.zennetra.android_app.presentation.ui.card

class ChangePinFinishAction(private val activity: ChangePinActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
