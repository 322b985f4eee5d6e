/*
 * Callback that runs the back press handling of the pending order detail activity.
 */
package com.zennetra.android_app.presentation.ui.trading

class PendingOrderBackAction(private val activity: PendingOrderDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
