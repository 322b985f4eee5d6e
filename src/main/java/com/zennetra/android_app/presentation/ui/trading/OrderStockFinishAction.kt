/*
 * Callback that closes the order stock screen by finishing its activity.
 */
package com.zennetra.android_app.presentation.ui.trading

class OrderStockFinishAction(private val activity: OrderStockActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
