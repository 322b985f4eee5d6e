package drawables

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** The top of a paper receipt: a white band whose lower edge is cut in small teeth. */
class ReceiptShapeDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.FILL }

    override fun draw(canvas: Canvas) {
        val b = bounds
        if (b.isEmpty) return
        val tooth = (b.height() / 2f).coerceAtMost(12f).coerceAtLeast(1f)
        val path = Path().apply {
            moveTo(b.left.toFloat(), b.top.toFloat())
            lineTo(b.right.toFloat(), b.top.toFloat())
            lineTo(b.right.toFloat(), b.bottom - tooth)
            var x = b.right.toFloat()
            var down = true
            while (x > b.left) {
                x = (x - tooth).coerceAtLeast(b.left.toFloat())
                lineTo(x, if (down) b.bottom.toFloat() else b.bottom - tooth)
                down = !down
            }
            close()
        }
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** A dashed line across the middle of the bounds, in the given colour, between receipt sections. */
class ReceiptLineDrawable(lineColor: Int) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        style = Paint.Style.STROKE
        strokeWidth = 2f
        pathEffect = DashPathEffect(floatArrayOf(10f, 6f), 0f)
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val y = b.exactCenterY()
        canvas.drawLine(b.left.toFloat(), y, b.right.toFloat(), y, paint)
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/** The receipt top under the name the transfer-details screen uses. */
typealias DashedBackgroundDrawable = ReceiptShapeDrawable

/** The receipt separator line under the name the transfer-details screen uses. */
typealias ColorBackgroundDrawable = ReceiptLineDrawable
