/*
 * WithdrawalSubmitAction uses this as the custom action of the alert it shows when no latitude
 * arrives.
 */
package com.zennetra.android_app.presentation.ui.syleno

import android.Manifest

/**
 * Callback: Request location permission.
 */
class LocationPermissionRequest(private val activity: AmountConfirmActivity) : () -> Unit {
    override fun invoke() {
        activity.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
