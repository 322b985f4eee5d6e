package com.zennetra.android_app.presentation.ui.syleno

import com.ncorti.slidetoact.SlideToActView

/*
 * The slide button's settings in the setter form the withdrawal screen calls them by; each one
 * sets the view's property of the same name.
 */

fun SlideToActView.setLocked(locked: Boolean) {
    isLocked = locked
}

fun SlideToActView.setInnerColor(color: Int) {
    innerColor = color
}

fun SlideToActView.setTextColor(color: Int) {
    textColor = color
}

fun SlideToActView.setOuterColor(color: Int) {
    outerColor = color
}

fun SlideToActView.setIconColor(color: Int) {
    iconColor = color
}

fun SlideToActView.setOnSlideCompleteListener(listener: SlideToActView.OnSlideCompleteListener?) {
    onSlideCompleteListener = listener
}

/** Moves the slider back to the start, so it can be slid again. */
fun SlideToActView.reset() = resetSlider()

/** The same reset, under the short name the screen calls it by. */
fun SlideToActView.b() = resetSlider()
