/*
 * An animation listener that calls hide on the layout it was given once the animation ends. It
 * ignores start and repeat events.
 */
package com.zennetra.android_app.utils

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

class HideOnAnimationEndListener(layout: LinearLayout) : Animation.AnimationListener {
    private val view: View? = layout
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        view?.hide()
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
