/*
 * Opens the system location settings from the hosting activity of a GeolocationFragment whenever
 * it is invoked.
 */
package com.zennetra.android_app.presentation.ui.identity

import com.zennetra.android_app.utils.AndroidUiUtils

class HideKeyboardAction(private val fragment: GeolocationFragment) : Function0<Unit> {
    override fun invoke() {
        AndroidUiUtils.openLocationSettings(fragment.requireActivity())
    }
}
