/*
 * Callback that hands the buy screen activity to AndroidUiUtils.openLocationSettings each time it
 * is invoked.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.utils.AndroidUiUtils

class BuyStockLocationAction(private val activity: BuyStockActivity) : () -> Unit {
    override fun invoke() {
        AndroidUiUtils.openLocationSettings(activity)
    }
}
