package app.trading.chart

import android.view.MotionEvent
import android.view.View
import app.view.tree.SwipeDetector
import app.view.tree.handleEvent

class SwipeTouchListener(private val swipe: SwipeDetector):
    View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Always returns true, so every touch is consumed here and the view's own handling never
        // sees it.
        swipe.handleEvent(event)
        return true
    }
}
