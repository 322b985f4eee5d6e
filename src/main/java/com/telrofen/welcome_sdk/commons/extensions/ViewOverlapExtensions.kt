package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Rect
import android.view.View

/** True when the two views' on-screen rectangles intersect; a view not shown overlaps nothing. */
fun isOverlapping(first: View, second: View): Boolean {
    if (!first.isShown || !second.isShown) {
        return false
    }
    val firstRect = Rect()
    val secondRect = Rect()
    if (!first.getGlobalVisibleRect(firstRect) || !second.getGlobalVisibleRect(secondRect)) {
        return false
    }
    return Rect.intersects(firstRect, secondRect)
}
