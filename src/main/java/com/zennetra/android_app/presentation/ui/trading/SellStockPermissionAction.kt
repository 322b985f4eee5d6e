/*
 * Callback that asks the sell screen's permission launcher for the fine location permission.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.Manifest

class SellStockPermissionAction(private val activity: SellStockActivity) : () -> Unit {
    override fun invoke() {
        activity.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
