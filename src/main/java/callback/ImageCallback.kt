package callback

import android.graphics.Bitmap

/**
 * Receives a captured frame, or null when none could be taken.
 */
fun interface ImageCallback {
    fun onImage(image: Bitmap?)
}
