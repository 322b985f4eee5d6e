/*
 * Paints a rectangle the size of the view with a radial gradient centred on the view. The gradient
 * stays transparent out to 60 % of its radius and then darkens to EDGE_COLOR at the full radius.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

/**
 * Darkens the edges of the camera preview so the middle, where the capture is framed, stands out.
 */
class VignetteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // RadialGradient rejects a radius of zero or less, so a zero-size layout is skipped. For
        // 1080 × 1920 the radius is 1920 / 1.4 ≈ 1371, the clear part ends at about 823 px, and
        // the corners at about 1101 px sit near 0.8 of the gradient.
        if (w > 0 && h > 0) {
            paint.shader = RadialGradient(
                w / 2f, h / 2f, max(w, h) / 1.4f,
                intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT, EDGE_COLOR),
                floatArrayOf(0f, 0.6f, 1f),
                Shader.TileMode.CLAMP
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The gradient shader supplies the colour, so one rectangle over the full bounds draws the
        // whole vignette.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    private companion object {
        const val EDGE_COLOR = 0xB0000000.toInt()
    }
}
