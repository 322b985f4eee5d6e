/*
 * Converts between Android rectangle types and derives rectangles from recognition results, touch
 * points and scaling factors. Each helper is a stateless static function, so they can be called in
 * any order.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.telrofen.recogkitandroid.IdCaptureKitAndroid

internal object RectUtils {

    @JvmStatic
    fun scaleRect(frameSize: Rect, currentResolution: Float): Rect {
        val newRect = Rect()
        // Each edge is multiplied in float, so a 10x20 rect at 0.5 becomes 5x10 before rounding to
        // the nearest integer.
        val rect = RectF(
            frameSize.left * currentResolution,
            frameSize.top * currentResolution,
            frameSize.right * currentResolution,
            frameSize.bottom * currentResolution
        )
        rect.round(newRect)
        return newRect
    }

    @JvmStatic
    fun boundsOfResult(scanResult: IdCaptureKitAndroid.Result?): Rect {
        val quadrilateral = scanResult?.quad
        // A missing result or quad yields an empty Rect(0, 0, 0, 0) rather than null.
        if (quadrilateral == null) {
            return Rect();
        }
        // Starting at the opposite extremes makes the first point set all four edges.
        var left = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var top = Int.MAX_VALUE
        var bottom = Int.MIN_VALUE
        quadrilateral.forEach {
            if (it.x < left) {
                left = it.x
            }
            if (it.x > right) {
                right = it.x
            }
            if (it.y < top) {
                top = it.y
            }
            if (it.y > bottom) {
                bottom = it.y
            }
        }
        val current = Rect(left, top, right, bottom)
        return current
    }

    @JvmStatic
    fun pointToRect(point: PointF): Rect {
        // The box extends 25 px each way, giving a 50x50 square; toInt truncates toward zero.
        val boxSize = 25;
        return Rect().apply {
            left = (point.x - boxSize).toInt()
            top = (point.y - boxSize).toInt()
            right = (point.x + boxSize).toInt()
            bottom = (point.y + boxSize).toInt()
        }
    }

    @JvmStatic
    fun intersectRect(rect1: Rect, rect2: Rect): Rect {
        // Rect.intersect mutates rect1 in place and leaves it unchanged when the two do not
        // overlap, so callers get back the same object they passed in.
        rect1.intersect(rect2)
        return rect1
    }

    @JvmStatic
    fun toRect(rectF: RectF): Rect {
        // Each edge is truncated toward zero rather than rounded.
        return Rect(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt())
    }

    /** Bounding rectangle of the recognition-kit result in args[0]; the keys are not used. */
    @JvmStatic
    fun boundingRect(args: Array<Any?>, first: Int, second: Int, hash: Int): Any =
        boundsOfResult(args[0] as IdCaptureKitAndroid.Result?)

    /**
     * Same as boundingRect: only args[0] is read, and first, second and hash are ignored.
     */
    @JvmStatic
    fun getBoundingRect(args: Array<Any?>, first: Int, second: Int, hash: Int): Any =
        boundsOfResult(args[0] as IdCaptureKitAndroid.Result?)
}
