/*
 * Scales and shifts ViewPager2 pages so the centred page is full size and its neighbours shrink
 * toward the activity's heightRatio, keeping their bottoms aligned.
 */
package boost

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.zennetra.android_app.presentation.ui.boost.SelectBoostActivity
import kotlin.math.abs

class BoostPageTransformer(private val activity: SelectBoostActivity) : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val rootHeight = view.height
        // The scale runs from 1 at position 0 to heightRatio at position ±1. For example, with
        // heightRatio 0.8 and position 0.5, the scale is 0.5 × 0.2 + 0.8 = 0.9.
        val scale = (1f - abs(position)) * (1f - activity.heightRatio) + activity.heightRatio
        view.scaleX = scale
        view.scaleY = scale
        // Scaling shrinks the page about its centre, so moving it down by half the lost height
        // puts its bottom edge back where it was.
        view.translationY = (rootHeight * (1 - scale) / 2).toFloat()
        // This pulls each neighbouring page toward the centre by itemWidth per page of distance.
        view.translationX = -activity.itemWidth * position
    }
}
