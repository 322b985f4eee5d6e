/*
 * Secondary action of the GPS-disabled dialog: marks the request pending, then opens location
 * settings, so onResume repeats it.
 */
package com.zennetra.android_app.presentation.ui.identity.createaccount

import com.zennetra.android_app.utils.AndroidUiUtils

internal class OpenLocationSettingsAction(private val fragment: CreateAccountSylenoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.permissionPending = true
        AndroidUiUtils.openLocationSettings(fragment.requireActivity())
    }
}
