/*
 * Sizes the discover sheet container once, after layout, from window positions of the header and
 * search bar, then sets the sheet's peek height. The listener removes itself from the anchor
 * view's observer, so it must be registered there.
 */
package app.discover

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.zennetra.android_app.presentation.ui.inside.discover.DiscoverFragment
import kotlin.math.roundToInt

class BottomSheetLayoutListener(
        val fragment: DiscoverFragment,
        val layoutParams: ViewGroup.LayoutParams,
        val maxHeight: Int,
        val width: Int,
        val anchorView: View
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val searchBarLocation = IntArray(2)
            fragment.binding.searchBar.getLocationInWindow(searchBarLocation)
            val searchBarTop = searchBarLocation[1]

            val anchorLocation = IntArray(2)
            fragment.binding.header.getLocationInWindow(anchorLocation)
            val anchorBottom = anchorLocation[1]

            val safetyMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90f, fragment.resources.displayMetrics).roundToInt()
            val spaceBelowAnchor = anchorBottom + safetyMargin

            // With maxHeight 2000, header top at 100 and density 2 (90 dp = 180 px), height
            // becomes 2000 - 280 = 1720.
            layoutParams.height = maxHeight - spaceBelowAnchor
            layoutParams.width = width
            fragment.binding.sheetContainer.layoutParams = layoutParams
            // Without removal this would recompute and reassign layout params on every later
            // layout pass.
            anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.bottomSheetBehavior?.apply {
                val topSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250f, fragment.resources.displayMetrics).roundToInt()
                // With search bar top 300 and density 2 (250 dp = 500 px), peek height is 2000 -
                // 800 = 1200.
                peekHeight = this@BottomSheetLayoutListener.maxHeight - (searchBarTop + topSpace)
            }
        }
    }
