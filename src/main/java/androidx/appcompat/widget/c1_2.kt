package androidx.appcompat.widget

import com.telrofen.welcome_sdk.commons.ui.DotAnimation
import com.telrofen.welcome_sdk.commons.ui.DotView
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment

/** Runnable lambda group: the id picks the body, b is the object it acts on. */
class c1_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            // Hides one dot of the loading animation.
            6 -> DotAnimation.hideDot(b as DotView)
            // Retry action of a failed capture: the activity goes back to capturing.
            8 -> ValidationActivity.runResetAfterPreview(b as ValidationActivity)
            // End action of the record-session circle animation (same as com.telrofen.welcome_sdk.ui.camera.selfie.RecordCircleEndAction id 4).
            9 -> SelfieActivity.forwardLogProcessingEvents(b as SelfieActivity)
            // Shows the host activity's no-network message on the UI thread.
            else -> ((b as VideoRecordingFragment).activity as BaseActivity).showNoNetworkMessage()
        }
    }
}
