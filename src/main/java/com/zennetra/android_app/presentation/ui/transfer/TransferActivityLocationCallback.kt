/*
 * Ignores its string argument and asks for fine location permission through TransferActivity's
 * permission launcher.
 */
package com.zennetra.android_app.presentation.ui.transfer

import android.Manifest

class TransferActivityLocationCallback(private val activity: TransferActivity): Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

}
