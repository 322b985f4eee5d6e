/*
 * Sets a TextView's text color from a color resource id, resolved with ContextCompat.getColor
 * against the view's own context, and also steps this file's counters.
 */
@file:JvmName("TextViewExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import android.widget.TextView
import androidx.core.content.ContextCompat
private var counterA = 0
private var counterB = 1

fun TextView.setColor(colorRes: Int) {
    val i1 = counterB + 27
    counterA = i1 % 128
    val parity = i1 % 2
    setTextColor(ContextCompat.getColor(context, colorRes))
    val i3 = counterA + 101
    counterB = i3 % 128
    if (i3 % 2 != 0) {
        return
    }
    throw NullPointerException()
}
