/*
 * Sends the user to the device location settings for TransferCacaoActivity when invoked.
 */
package com.zennetra.android_app.presentation.ui.transfer

import com.zennetra.android_app.utils.AndroidUiUtils

class TransferCacaoRetryCallback(private val activity: TransferCacaoActivity) : () -> Unit {
    override fun invoke() {
        AndroidUiUtils.openLocationSettings(activity)
    }
}
