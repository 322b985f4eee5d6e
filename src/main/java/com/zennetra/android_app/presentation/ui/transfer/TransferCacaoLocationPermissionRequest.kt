/*
 * When invoked, requests fine location permission through TransferCacaoActivity's permission
 * launcher.
 */
package com.zennetra.android_app.presentation.ui.transfer

import android.Manifest

class TransferCacaoLocationPermissionRequest(
    private val activity: TransferCacaoActivity,
) : () -> Unit {
    override fun invoke() {
        activity.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
