package app.trading.chart

import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView

class ScrollTouchInterceptor(
    private val scrollView: NestedScrollView,
) : View.OnTouchListener {

    override fun onTouch(v: View, e: MotionEvent): Boolean {
        // Every event reaches the view's own touch handling; the down event also stops the scroll
        // view from intercepting.
        return when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                scrollView.requestDisallowInterceptTouchEvent(true)
                false
            }
            else -> false
        }
    }
}
