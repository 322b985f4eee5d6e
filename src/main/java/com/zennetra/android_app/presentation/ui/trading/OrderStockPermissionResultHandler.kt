/*
 * String callback that launches the activity's permission launcher for fine location, whatever
 * permission string it is given.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.Manifest

class OrderStockPermissionResultHandler(private val activity: OrderStockActivity) :
    (String) -> Unit {
    override fun invoke(permission: String) {
        activity.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
