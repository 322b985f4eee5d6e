/*
 * Callback that sends the sell screen activity to AndroidUiUtils.openLocationSettings when
 * invoked.
 */
package com.zennetra.android_app.presentation.ui.trading

import com.zennetra.android_app.utils.AndroidUiUtils

class SellStockSettingsAction(private val activity: SellStockActivity) : () -> Unit {
    override fun invoke() {
        AndroidUiUtils.openLocationSettings(activity)
    }
}
