/*
 * Callback that passes the order stock activity to AndroidUiUtils.openLocationSettings when
 * invoked.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.utils.AndroidUiUtils

class OrderStockPermissionAction(private val activity: OrderStockActivity) : () -> Unit {
    override fun invoke() {
        AndroidUiUtils.openLocationSettings(activity)
    }
}
