/*
 * Action of the empty-coordinates alert; it launches the fine location request again, so the
 * permission callback runs again.
 */
package com.zennetra.android_app.presentation.ui.identity.createaccount

import android.Manifest

internal class RequestLocationPermissionAction(private val fragment: CreateAccountSylenoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
