package com.zennetra.android_app.presentation.views

import adapters2.ExpandIconAnimatorListener
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Chevron that turns between pointing down (MORE: the section can be expanded) and pointing up
 * (LESS: it can be collapsed). fraction runs from 0 (down) to 1 (up); in between the arrow
 * flattens. With colorSwitchEnabled the colour moves from colorMore to colorLess along with it.
 */
class ExpandIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @JvmField
    var fraction: Float = 0f

    @JvmField
    var colorSwitchEnabled: Boolean = false

    var colorMore: Int = Color.DKGRAY
    var colorLess: Int = Color.DKGRAY

    /** Length of one turn, in milliseconds. */
    var animationDuration: Long = 150L

    private var state = MORE
    private var animator: ValueAnimator? = null
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = colorMore
    }

    fun getState(): Int = state

    /** Points the arrow for state; animated, it turns from where it is now. */
    fun setState(state: Int, animate: Boolean) {
        this.state = state
        val target = if (state == LESS) 1f else 0f
        animator?.cancel()
        if (animate) {
            animator = ValueAnimator.ofFloat(fraction, target).apply {
                duration = animationDuration
                addUpdateListener(ExpandIconAnimatorListener(this@ExpandIconView))
                start()
            }
        } else {
            fraction = target
            updateArrow()
            if (colorSwitchEnabled) updateColor(ArgbEvaluator())
            invalidate()
        }
    }

    /** Turns the arrow to the other state. */
    @JvmOverloads
    fun switchState(animate: Boolean = true) = setState(if (state == MORE) LESS else MORE, animate)

    /** setState under the short name some adapters call. */
    fun b(state: Int, animate: Boolean) = setState(state, animate)

    /** switchState with animation, under the short name some adapters call. */
    fun c() = switchState(true)

    /** Rebuilds the chevron for the current fraction and size. */
    fun updateArrow() {
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        if (contentWidth <= 0 || contentHeight <= 0) return
        val size = min(contentWidth, contentHeight).toFloat()
        paint.strokeWidth = size / 8f
        val halfWidth = size * 0.35f
        val tip = size * 0.18f * (1f - 2f * fraction)
        val cx = paddingLeft + contentWidth / 2f
        val cy = paddingTop + contentHeight / 2f
        path.reset()
        path.moveTo(cx - halfWidth, cy - tip)
        path.lineTo(cx, cy + tip)
        path.lineTo(cx + halfWidth, cy - tip)
    }

    /** Colour for the current fraction, between colorMore and colorLess. */
    fun updateColor(evaluator: ArgbEvaluator) {
        paint.color = evaluator.evaluate(fraction, colorMore, colorLess) as Int
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateArrow()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    companion object {
        const val MORE = 0
        const val LESS = 1
    }
}
