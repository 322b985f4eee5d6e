/*
 * Draws a white stroked rectangle just inside the view's bounds and pulses the whole view's alpha
 * between full and 0.2 while the view is visible and attached. The infinite animator is started
 * only from onVisibilityChanged and is cancelled when the view is hidden or detached, so it never
 * keeps running off screen.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A border around the camera frame that flashes while it is shown, to draw the eye to the frame.
 */
class FlashingBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        // The width is in dp scaled by screen density, so on a density of 3.0 the stroke is 4 × 3
        // = 12 px.
        strokeWidth = BORDER_WIDTH_DP * resources.displayMetrics.density
    }

    /**
     * The animator moves from 1 to 0.2 in 500 ms and then reverses back, so one full flash takes 1
     * s and repeats without end.
     */
    private val flashing = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.2f).apply {
        duration = FLASH_MILLIS
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so insetting by half the width keeps the whole border
        // inside the view instead of clipping its outer half.
        val inset = paint.strokeWidth / 2
        canvas.drawRect(inset, inset, width - inset, height - inset, paint)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Both conditions are needed: a view can be visible but not yet attached, and an infinite
        // animator started then would not be cancelled by a detach that already happened.
        if (visibility == VISIBLE && isAttachedToWindow) flashing.start() else flashing.cancel()
    }

    override fun onDetachedFromWindow() {
        flashing.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val BORDER_WIDTH_DP = 4f
        const val FLASH_MILLIS = 500L
    }
}
