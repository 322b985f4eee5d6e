package t5

import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingFragment

/**
 * Runnable lambda group: id 2 is the fragment's content-capture runnable. The fragment never runs
 * it and the tree keeps no other trace of its body, so it only clears the camera (best reading).
 */
class b_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        VideoRecordingFragment.clearCamera(b as VideoRecordingFragment)
    }
}
