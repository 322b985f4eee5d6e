/*
 * Callback that opens the device location settings from the order screen when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.utils.AndroidUiUtils

class OrderStockOpenLocationSettings(private val activity: OrderStockActivity) : Function0<Unit> {
    override fun invoke() {
        AndroidUiUtils.openLocationSettings(activity)
    }
}
