package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

/**
 * Runnable lambda group: id 2 is the fragment's content-capture runnable. The fragment never runs
 * it and the tree keeps no other trace of its body, so it only clears the camera (best reading).
 */
class ContentCaptureAction(@JvmField val id: Int, @JvmField val fragment: Any?) : Runnable {

    override fun run() {
        VideoRecordingFragment.clearCamera(fragment as VideoRecordingFragment)
    }
}
