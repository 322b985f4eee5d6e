package com.zennetra.android_app.utils

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Fades the view in over 1.2 seconds.
 */
fun fadeIn(view: TextView) {
    val animation = AlphaAnimation(0f, 1f).apply {
        duration = 1200
        // fillAfter keeps alpha at 1 once the animation ends. The listener has no callback.
        fillAfter = true
        setAnimationListener(AnimationEndNotifier(null))
    }
    view.startAnimation(animation)
}

/**
 * Safely set the weight of a LinearLayout child view.
 */
fun setWeight(weight: Int, view: LinearLayout) {
    // The params are LinearLayout.LayoutParams only when the view's parent is a LinearLayout;
    // otherwise nothing changes.
    val lp = view.layoutParams as? LinearLayout.LayoutParams
    if (lp != null) {
        lp.weight = weight.toFloat()
        view.layoutParams = lp
    }
}
