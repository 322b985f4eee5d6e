package androidx.fragment.app

import androidx.core.util.Consumer
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingPresenter

/** Consumer lambda group: id 1 gives the presenter the face width measured against the preview. */
class o_2(@JvmField val a: Int, @JvmField val b: Any?) : Consumer<Float> {

    override fun accept(value: Float) {
        (b as VideoRecordingPresenter).setMinFaceWidth(value)
    }
}
