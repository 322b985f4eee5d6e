/*
 * Computes a polygon's signed area from integer vertices using the shoelace formula.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

internal object QuadUtils {

    @JvmStatic
    fun signedArea(points: Array<Point>): Int {
        val n = points.size
        var sum = 0
        for (i in 0 until n) {
            val next = (i + 1) % n
            sum += points[i].x * points[next].y
        }
        for (i in 0 until n) {
            val prev = (i - 1 + n) % n
            sum -= points[i].x * points[prev].y
        }
        // Integer division truncates, so the square (0,0),(2,0),(2,2),(0,2) gives 8 / 2 = 4.
        return sum / 2
    }
}
