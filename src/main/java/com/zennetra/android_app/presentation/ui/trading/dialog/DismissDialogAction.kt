/*
 * Wraps a call to dismiss on the held trading object as a no-argument function value.
 */
package com.zennetra.android_app.presentation.ui.trading.dialog

class DismissDialogAction(
    private val trading: NotificationOrderTrading,
) : () -> Unit {
    override fun invoke() {
        trading.dismiss()
    }
}
