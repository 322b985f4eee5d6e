package androidx.appcompat.app

import com.telrofen.welcome_sdk.commons.ui.DotAnimation
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.zennetra.android_app.presentation.ui.identity.OutFlinkFragment

/** Runnable lambda group: the id picks the body, b is the object it acts on. */
class h_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            // Restarts the dot cycle once every dot has been hidden.
            2 -> DotAnimation.startDotAnimation(b as DotAnimation)
            // 3 s after the manual-capture announcement: announces it again while it applies.
            // SelfieActivity needs this one-line static forwarder to its private
            // announceManualCapture(), like its other forward* methods.
            4 -> SelfieActivity.forwardAnnounceManualCapture(b as SelfieActivity)
            // 1.5 s after the cross-fade: the screen closes (best reading: RefreshAction is missing).
            else -> (b as OutFlinkFragment).requireActivity().finish()
        }
    }
}
