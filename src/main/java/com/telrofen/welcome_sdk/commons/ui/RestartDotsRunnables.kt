package com.telrofen.welcome_sdk.commons.ui

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.zennetra.android_app.presentation.ui.identity.OutFlinkFragment

/** Runnable lambda group: the id picks the body, target is the object it acts on. */
class RestartDotsRunnables(@JvmField val id: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (id) {
            // Restarts the dot cycle once every dot has been hidden.
            2 -> DotAnimation.startDotAnimation(target as DotAnimation)
            // 3 s after the manual-capture announcement: announces it again while it applies.
            // SelfieActivity needs this one-line static forwarder to its private
            // announceManualCapture(), like its other forward* methods.
            4 -> SelfieActivity.forwardAnnounceManualCapture(target as SelfieActivity)
            // 1.5 s after the cross-fade: the screen closes (best reading: RefreshAction is missing).
            else -> (target as OutFlinkFragment).requireActivity().finish()
        }
    }
}
