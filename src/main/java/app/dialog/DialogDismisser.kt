/*
 * Runnable that dismisses the given dialog when run, but only if forceDismiss or dismissOnBack is
 * true.
 */
package app.dialog

import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog

class DialogDismisser(val forceDismiss: Boolean, val dismissOnBack: Boolean, val dialog: ErrorSupportDialog) :
    Runnable {
    override fun run() {
        if (forceDismiss || dismissOnBack) {
            dialog.dismiss()
        }
    }
}
