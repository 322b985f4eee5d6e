/*
 * Callback that requests precise location permission through the order screen's permission
 * launcher when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.Manifest

class OrderStockRequestLocationPermission(private val activity: OrderStockActivity) : Function0<Unit> {
    override fun invoke() {
        activity.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
