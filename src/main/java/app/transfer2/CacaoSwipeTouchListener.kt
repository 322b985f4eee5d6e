/*
 * Feeds every touch event to a gesture detector and always consumes it, so the view's own touch
 * handling never runs.
 */
package app.transfer2

import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat

class CacaoSwipeTouchListener(private val swipeDetector: GestureDetectorCompat) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        swipeDetector.onTouchEvent(event!!)
        return true
    }
}
