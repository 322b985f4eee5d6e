package com.telrofen.welcome_sdk.commons.ui

import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment

/** Runnable lambda group: the id picks the body, target is the object it acts on. */
class HideDotRunnables(@JvmField val id: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (id) {
            // Hides one dot of the loading animation.
            6 -> DotAnimation.hideDot(target as DotView)
            // Retry action of a failed capture: the activity goes back to capturing.
            8 -> ValidationActivity.runResetAfterPreview(target as ValidationActivity)
            // End action of the record-session circle animation (same as com.telrofen.welcome_sdk.ui.camera.selfie.RecordCircleEndAction id 4).
            9 -> SelfieActivity.forwardLogProcessingEvents(target as SelfieActivity)
            // Shows the host activity's no-network message on the UI thread.
            else -> ((target as VideoRecordingFragment).activity as BaseActivity).showNoNetworkMessage()
        }
    }
}
