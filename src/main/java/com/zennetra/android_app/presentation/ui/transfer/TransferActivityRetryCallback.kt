/*
 * When invoked, sends the user to the device location settings for TransferActivity.
 */
package com.zennetra.android_app.presentation.ui.transfer

import com.zennetra.android_app.utils.AndroidUiUtils

class TransferActivityRetryCallback(private val activity: TransferActivity): Function0<Unit> {
    override fun invoke() {
        AndroidUiUtils.openLocationSettings(activity)
    }
}
