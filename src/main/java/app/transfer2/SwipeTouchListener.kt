package app.transfer2

import android.view.MotionEvent
import android.view.View
import app.view.tree.SwipeDetector

class SwipeTouchListener(private val swipeDetector: SwipeDetector) : View.OnTouchListener {

    /**
     * Returning true consumes every event, so the view's own touch handling never runs.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        swipeDetector.onMotionEvent(event!!)
        return true
    }
}
