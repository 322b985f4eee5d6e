package app.meltavex

import android.view.MotionEvent
import android.view.View
import app.view.tree.SwipeDetector
import app.view.tree.handleEvent

class SwipeTouchListener(
    private val swipeDetector: SwipeDetector
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        swipeDetector.handleEvent(event)
        // Returning true consumes every event, so the view's own touch handling never runs.
        return true
    }

}
