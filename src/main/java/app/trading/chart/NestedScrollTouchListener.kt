package app.trading.chart

import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class NestedScrollTouchListener(private val scrollView: NestedScrollView) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Disallow the touch request for parent scroll on touch of child view
                scrollView.requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the down event for the child view to handle.
                return false
            }
        }
        // Every other action is left for the child view to handle.
        return false
    }
}
