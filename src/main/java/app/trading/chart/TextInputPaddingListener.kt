package app.trading.chart

import android.view.ViewTreeObserver
import com.google.android.material.textfield.TextInputLayout

class TextInputPaddingListener(
    private val inputLayout: TextInputLayout,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Pull the second child of the layout up by a fixed negative top padding.
        if (inputLayout.childCount > 1) {
            val v = inputLayout.getChildAt(1)
            // These values are pixels, not dp, and every layout pass reapplies them, resetting the
            // side and bottom padding to zero.
            v?.setPadding(0, -30, 0, 0)
        }
    }
}
