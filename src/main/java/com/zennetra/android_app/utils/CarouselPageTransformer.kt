package com.zennetra.android_app.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * Page transformer of a card carousel: the centred page is full size and its neighbours shrink
 * towards 85 % as they move one page away.
 */
class CarouselPageTransformer(private val pager: ViewPager2) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val scale = 1f - 0.15f * min(abs(position), 1f)
        page.scaleX = scale
        page.scaleY = scale
    }
}
