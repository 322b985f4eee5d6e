package com.clevertap.android.sdk.inapp

import android.view.View
import com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data.RecogDataDialog
import com.zennetra.android_app.presentation.ui.transfer.TransferCacaoActivity

/** Click lambda group: `a` picks the action, `b` is the screen it acts on. */
class f_2(@JvmField val a: Int, @JvmField val b: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (a) {
            // The recognition-data dialog's button closes it.
            1 -> (b as RecogDataDialog).dismiss()
            // The secondary button of the transfer result closes the screen.
            else -> (b as TransferCacaoActivity).finish()
        }
    }
}
