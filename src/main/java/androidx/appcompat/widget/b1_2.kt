package androidx.appcompat.widget

import com.telrofen.welcome_sdk.commons.ui.DotAnimation
import com.telrofen.welcome_sdk.commons.ui.DotView
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity

/** Runnable lambda group: the id picks the body, b is the object it acts on. */
class b1_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            // Shows one dot of the loading animation.
            5 -> DotAnimation.showDot(b as DotView)
            // Start action of the record-session circle animation (same as com.telrofen.welcome_sdk.ui.camera.selfie.RecordCircleStartAction id 6).
            else -> SelfieActivity.forwardSetSelectedChildViewEnabled(b as SelfieActivity)
        }
    }
}
