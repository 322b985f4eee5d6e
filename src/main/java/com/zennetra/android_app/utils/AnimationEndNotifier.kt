/*
 * Runs an optional callback each time an animation ends; start and repeat events are ignored, and
 * a null callback makes every event a no-op.
 */
package com.zennetra.android_app.utils

import android.view.animation.Animation

class AnimationEndNotifier(
    private val endCallback: (() -> Unit)?
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        endCallback?.invoke()
    }

    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationStart(animation: Animation?) = Unit
}
