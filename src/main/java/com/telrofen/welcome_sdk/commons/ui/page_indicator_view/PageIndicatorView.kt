/*
 * Measures one row of count circles, each 4 dp in radius and 8 dp apart, plus the view's padding.
 * The dots are drawn left to right, and the one at index selection gets selectedColor. Changing
 * count triggers a new layout and redraw; changing selection only redraws, because the size does
 * not change.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * Dots for the pages of a tutorial pager: one dot a page, the selected one filled.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, resources.displayMetrics)
    private val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, resources.displayMetrics)

    var count: Int = 3
        set(value) {
            // A negative count is clamped to 0, which leaves a width made of padding only.
            field = value.coerceAtLeast(0)
            requestLayout()
            invalidate()
        }

    var selection: Int = 0
        set(value) {
            // The value is not range-checked; an index outside 0 until count simply leaves every
            // dot unselected.
            field = value
            invalidate()
        }

    var selectedColor: Int = Color.DKGRAY
    var unselectedColor: Int = Color.LTGRAY

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2 with count 3, the radius is 8 px and the gap 16 px, so the width is 3 × 16
        // + 2 × 16 = 80 px plus horizontal padding. With count 0 the gap term is clamped and the
        // dots add 0.
        val width = (count * radius * 2 + (count - 1).coerceAtLeast(0) * padding).toInt() + paddingLeft + paddingRight
        val height = (radius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (i in 0 until count) {
            paint.color = if (i == selection) selectedColor else unselectedColor
            // Each dot advances by one diameter plus the gap, so dot 1 is centred at paddingLeft +
            // 8 + 32 = paddingLeft + 40 px when the radius is 8 px.
            val cx = paddingLeft + radius + i * (radius * 2 + padding)
            canvas.drawCircle(cx, paddingTop + radius, radius, paint)
        }
    }
}
