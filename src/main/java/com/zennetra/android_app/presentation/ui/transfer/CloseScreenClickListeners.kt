package com.zennetra.android_app.presentation.ui.transfer

import android.view.View
import com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data.RecogDataDialog

/** Click lambda group: `id` picks the action, `target` is the screen it acts on. */
class CloseScreenClickListeners(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            // The recognition-data dialog's button closes it.
            1 -> (target as RecogDataDialog).dismiss()
            // The secondary button of the transfer result closes the screen.
            else -> (target as TransferCacaoActivity).finish()
        }
    }
}
