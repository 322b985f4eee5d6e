/*
 * Draws a closed four-sided outline over a view. updatePoints flattens corner Points into an x,y
 * float array and invalidates the view. onDraw then paints those points and four white lines
 * joining them in order, wrapping back to the first.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.View

class OverlayView @JvmOverloads constructor(context: Context, set: AttributeSet? = null, i: Int = 0) : View(context, set, i) {

    private var pointsArray: FloatArray? = null

    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
        strokeWidth = 10.0f
    }

    var points: FloatArray?
        get() {
            return pointsArray
        }
        set(value) { pointsArray = value }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until points are set, and the lines read indices 0 to 7, so the array
        // needs at least four x,y pairs.
        val fs = pointsArray ?: return
        canvas.drawPoints(fs, paint)
        canvas.drawLine(fs[0], fs[1], fs[2], fs[3], paint)
        canvas.drawLine(fs[2], fs[3], fs[4], fs[5], paint)
        canvas.drawLine(fs[4], fs[5], fs[6], fs[7], paint)
        canvas.drawLine(fs[6], fs[7], fs[0], fs[1], paint)
    }

    fun updatePoints(points: Array<Point>) {
        val size = points.size shl 1
        val fs = FloatArray(size)
        for (i2 in 0 until size) {
            // Even slots take the x and odd slots the y of point i2 / 2; for example, slot 5 holds
            // the y of points[2].
            fs[i2] = if (i2 % 2 == 0) points[i2 / 2].x.toFloat() else points[i2 / 2].y.toFloat()
        }
        pointsArray = fs
        invalidate()
    }
}
