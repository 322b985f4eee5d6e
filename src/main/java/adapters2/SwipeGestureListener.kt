/*
 * Turns a fling into one of four swipe directions and reports it to swipeListener. The axis with
 * the larger travel is chosen.
 */
package adapters2

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Detector de gestos para swipe.
 */
class SwipeGestureListener(val swipeListener: (Direction) -> Unit) : GestureDetector.SimpleOnGestureListener() {

    enum class Direction { RIGHT, LEFT, BOTTOM, TOP }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) return false
        // Multi-touch flings are ignored.
        if (e1.pointerCount > 1 || e2.pointerCount > 1) return false
        return try {
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            // Example: dx 150 and dy -40 pick the horizontal axis, and RIGHT fires only because
            // both distance and speed exceed 100. Y grows downward, so positive diffY means
            // BOTTOM.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > 100 && abs(velocityX) > 100) {
                    swipeListener(if (diffX > 0) Direction.RIGHT else Direction.LEFT)
                    true
                } else false
            } else {
                if (abs(diffY) > 100 && abs(velocityY) > 100) {
                    swipeListener(if (diffY > 0) Direction.BOTTOM else Direction.TOP)
                    true
                } else false
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            false
        }
    }
}
