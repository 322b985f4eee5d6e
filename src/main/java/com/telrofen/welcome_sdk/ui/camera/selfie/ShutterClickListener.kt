package com.telrofen.welcome_sdk.ui.camera.selfie

import android.view.View

/** Click lambda group: `id` picks the action, `target` is the screen it acts on. */
class ShutterClickListener(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            // The selfie screen's shutter button takes the picture.
            else -> SelfieActivity.forwardCapturePhoto(target as SelfieActivity, v)
        }
    }
}
