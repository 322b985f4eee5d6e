package com.telrofen.welcome_sdk.commons.ui

import android.animation.Animator

/**
 * An Animator.AnimatorListener whose callbacks do nothing, so that a listener overrides only the
 * events it cares about.
 */
open class AnimatorListenerWrapper : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
