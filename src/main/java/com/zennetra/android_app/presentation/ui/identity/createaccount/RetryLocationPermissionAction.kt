/*
 * Action of the permission-denied dialog; it relaunches the same fine location request through the
 * shared launcher.
 */
package com.zennetra.android_app.presentation.ui.identity.createaccount

import android.Manifest

internal class RetryLocationPermissionAction(private val fragment: CreateAccountSylenoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
