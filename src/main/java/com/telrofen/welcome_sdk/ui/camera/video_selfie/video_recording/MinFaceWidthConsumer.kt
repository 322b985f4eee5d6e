package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import androidx.core.util.Consumer

/** Consumer lambda group: id 1 gives the presenter the face width measured against the preview. */
class MinFaceWidthConsumer(@JvmField val id: Int, @JvmField val target: Any?) : Consumer<Float> {

    override fun accept(value: Float) {
        (target as VideoRecordingPresenter).setMinFaceWidth(value)
    }
}
