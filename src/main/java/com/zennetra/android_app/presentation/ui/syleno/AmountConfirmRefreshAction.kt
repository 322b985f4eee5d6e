/*
 * No-argument callback that passes its AmountConfirmActivity to
 * AndroidUiUtils.openLocationSettings on every invocation, holding no other state.
 */
package com.zennetra.android_app.presentation.ui.syleno

import com.zennetra.android_app.utils.AndroidUiUtils

/**
 * Callback: Open the location settings.
 */
class AmountConfirmRefreshAction(private val activity: AmountConfirmActivity) : () -> Unit {
    override fun invoke() {
        AndroidUiUtils.openLocationSettings(activity)

    }
}
