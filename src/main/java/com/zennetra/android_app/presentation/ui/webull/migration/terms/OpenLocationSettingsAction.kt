package com.zennetra.android_app.presentation.ui.webull.migration.terms

import com.zennetra.android_app.utils.AndroidUiUtils

/**
 * Opens the system location settings from the GPS dialog. The screen asks again when the user
 * taps confirm after coming back.
 */
class OpenLocationSettingsAction(private val fragment: MigrationGeolocationFragment) : () -> Unit {
    override fun invoke() {
        AndroidUiUtils.openLocationSettings(fragment.requireActivity())
    }
}
