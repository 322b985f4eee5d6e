/*
 * Callback for the buy screen that calls AndroidUiUtils.openLocationSettings with its activity
 * when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.utils.AndroidUiUtils

class BuyStockPermissionAction(private val activity: BuyStockActivity) : () -> Unit {
    override fun invoke() {
        AndroidUiUtils.openLocationSettings(activity)
    }
}
