/*
 * Animates a ProgressBar from 0 up to a target value, setting the bar on each frame from the
 * interpolated time.
 */
package com.zennetra.android_app.utils

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressAnimation(private val progressBar: ProgressBar, private val targetProgress: Int) :
    Animation() {
    private val startProgress: Int = 0

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        super.applyTransformation(interpolatedTime, transformation)
        // With target 80 at interpolatedTime 0.5 this gives 40.0, and toInt truncates any
        // fraction.
        val progress = startProgress + (targetProgress - startProgress) * interpolatedTime
        progressBar.progress = progress.toInt()
    }
}
