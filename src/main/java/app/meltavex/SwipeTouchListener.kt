/*
 * Passes every touch to the gesture detector and always returns true, so the view's own touch
 * handling never runs.
 */
package app.meltavex

import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

class SwipeTouchListener(
    private val swipeDetector: GestureDetectorCompat
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        swipeDetector.onTouchEvent(event)
        return true
    }

}
