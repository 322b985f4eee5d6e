package com.telrofen.welcome_sdk.commons.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/**
 * A Lottie animation of the SDK's screens that tells a listener when a run of the animation ends.
 */
class IncodeLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    /** Told when the animation ends. */
    fun interface LottieAnimationEndListener {
        fun onLottieAnimationEnd()
    }

    private var endListener: LottieAnimationEndListener? = null

    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            endListener?.onLottieAnimationEnd()
        }
    }

    init {
        addAnimatorListener(animatorListener)
    }

    /** Sets the listener told when the animation ends; null removes it. */
    fun setOnLottieAnimationEndListener(listener: LottieAnimationEndListener?) {
        endListener = listener
    }
}
