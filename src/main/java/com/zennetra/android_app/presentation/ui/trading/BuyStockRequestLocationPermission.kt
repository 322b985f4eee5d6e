/*
 * Callback that asks for precise location permission through the buy screen's permission launcher
 * when invoked.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.Manifest

class BuyStockRequestLocationPermission(private val activity: BuyStockActivity) : Function0<Unit> {

    override fun invoke() {
        activity.locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
