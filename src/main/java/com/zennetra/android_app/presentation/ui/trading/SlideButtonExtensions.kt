package com.zennetra.android_app.presentation.ui.trading

import com.ncorti.slidetoact.SlideToActView

/*
 * The slide button's properties under the setter names the pending-order screen calls.
 */

fun SlideToActView.setInnerColor(color: Int) {
    innerColor = color
}

fun SlideToActView.setOnSlideCompleteListener(listener: SlideToActView.OnSlideCompleteListener?) {
    onSlideCompleteListener = listener
}
