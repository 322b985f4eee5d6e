@file:JvmName("ViewExtensionsKt")

package com.telrofen.welcome_sdk.commons.extensions

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

private const val DOUBLE_CLICK_DELAY_MILLIS = 1000L

/**
 * Disables the view for a second after a click, so a second tap does not start the same action
 * twice. The view must be enabled for clicks to reach it.
 */
fun View.preventDoubleClick() {
    isEnabled = false
    postDelayed({ isEnabled = true }, DOUBLE_CLICK_DELAY_MILLIS)
}

/** Sets the text color from a color resource. */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

/** The size in pixels of this many density-independent pixels on this device. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density

/** Shows the view when [visible], else removes it from the layout (GONE). */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Disables the view for delayMillis after a tap, so a second tap in that time does nothing. */
fun View.preventDoubleClick(delayMillis: Long) {
    isEnabled = false
    postDelayed({ isEnabled = true }, delayMillis)
}
