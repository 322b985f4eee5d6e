/*
 * Passes every touch to the gesture detector and always returns true, consuming the event.
 */
package app.trading.chart

import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

class SwipeTouchListener(private val swipe: GestureDetectorCompat):
    View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        swipe.onTouchEvent(event)
        return true
    }
}
