/*
 * Linear layout manager that rescales each visible child after every scroll along its orientation,
 * based on how far the child sits from the centre. Scale falls linearly from 1 at the centre to 1
 * minus shrinkAmount at shrinkDistance times half the width or height, and stays there beyond it.
 */
package com.zennetra.android_app.presentation.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class CenterZoomLayoutManager : LinearLayoutManager {

    /**
     * Fraction of half the view size over which items shrink; a value of 0 makes the range d1
     * empty.
     */
    private val shrinkDistance = 0f

    private val shrinkAmount = 0f

    constructor(context: Context) : super(context)

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            val midpoint = width / 2f
            val d0 = 0f
            val d1 = shrinkDistance * midpoint
            val s0 = 1f
            val s1 = 1f - shrinkAmount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val childMidpoint = (getDecoratedRight(child!!) + getDecoratedLeft(child)) / 2f
                val d = min(d1, abs(midpoint - childMidpoint))
                // Here shrinkDistance is 0, so d1 is 0, the check fails and every child keeps
                // scale 1, which also avoids dividing by zero.
                val scale = if (d1 > d0) s0 + (s1 - s0) * (d - d0) / (d1 - d0) else s0
                child.scaleX = scale
                child.scaleY = scale
            }
            return scrolled
        } else {
            // Scroll requests across the orientation are refused by reporting 0 pixels consumed.
            return 0
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (orientation == VERTICAL) {
            val scrolled = super.scrollVerticallyBy(dy, recycler, state)
            val midpoint = height / 2f
            val d0 = 0f
            val d1 = shrinkDistance * midpoint
            val s0 = 1f
            val s1 = 1f - shrinkAmount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val childMidpoint = (getDecoratedBottom(child!!) + getDecoratedTop(child)) / 2f
                val d = min(d1, abs(midpoint - childMidpoint))
                val scale = if (d1 > d0) s0 + (s1 - s0) * (d - d0) / (d1 - d0) else s0
                child.scaleX = scale
                child.scaleY = scale
            }
            return scrolled
        } else {
            return 0
        }
    }
}
