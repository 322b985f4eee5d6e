package com.telrofen.welcome_sdk.commons.ui

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity

/** Runnable lambda group: the id picks the body, target is the object it acts on. */
class ShowDotRunnables(@JvmField val id: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (id) {
            // Shows one dot of the loading animation.
            5 -> DotAnimation.showDot(target as DotView)
            // Start action of the record-session circle animation (same as com.telrofen.welcome_sdk.ui.camera.selfie.RecordCircleStartAction id 6).
            else -> SelfieActivity.forwardSetSelectedChildViewEnabled(target as SelfieActivity)
        }
    }
}
