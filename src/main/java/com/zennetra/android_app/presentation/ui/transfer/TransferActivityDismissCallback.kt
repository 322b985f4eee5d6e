/*
 * Opens the device location settings for the given TransferActivity when this dismiss callback
 * runs.
 */
package com.zennetra.android_app.presentation.ui.transfer

import com.zennetra.android_app.utils.AndroidUiUtils

class TransferActivityDismissCallback(private val activity: TransferActivity): Function0<Unit> {
    override fun invoke() {
        AndroidUiUtils.openLocationSettings(activity)
    }
}
