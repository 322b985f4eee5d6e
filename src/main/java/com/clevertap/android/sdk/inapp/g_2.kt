package com.clevertap.android.sdk.inapp

import android.view.View
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity

/** Click lambda group: `a` picks the action, `b` is the screen it acts on. */
class g_2(@JvmField val a: Int, @JvmField val b: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (a) {
            // The selfie screen's shutter button takes the picture.
            else -> SelfieActivity.forwardCapturePhoto(b as SelfieActivity, v)
        }
    }
}
