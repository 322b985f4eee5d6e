/*
 * Turns an animation's end into one call to the supplied CompletionListener; the other animator
 * callbacks come from AnimatorListenerWrapper.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.animation.Animator

import com.telrofen.welcome_sdk.commons.ui.AnimatorListenerWrapper

import callback.CompletionListener

class FaceMatchAnimatorEndListener(
    private val completionListener: CompletionListener
) : AnimatorListenerWrapper() {

    override fun onAnimationEnd(animator: Animator) {
        // Counter updates around the callback have no effect on the result
        val first = stepSeed + 119
        // With stepSeed at 1, first is 120, so stepResult becomes 120 here and then 10 after the
        // second step.
        stepResult = first % 128
        val firstParity = first % 2
        completionListener.onComplete()
        val second = stepSeed + 9
        stepResult = second % 128
        val secondParity = second % 2
    }

    companion object {
        private var stepResult = 0
        private var stepSeed = 1
    }
}
