/*
 * One step in a timed chain of text transitions. Starting this timer waits 1.5 seconds, then fades
 * both text views from opaque to transparent over 1.5 seconds. At the same moment it starts
 * TransitionTextTimer, whose own 1.5 second wait ends as the fades finish.
 */
package syleno

import android.os.CountDownTimer
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.zennetra.android_app.presentation.ui.syleno.TransitionSylenoActivity
import com.zennetra.android_app.utils.AnimationEndNotifierAlt

class TransitionFadeTimer(private val activity: TransitionSylenoActivity) :
    CountDownTimer(1500L, 100L) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        val binding = activity.binding
        val titleView: View = binding.txt1
        val titleAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
        titleAnimation.duration = 1500L
        // fillAfter holds the views at zero alpha after the fade. Without it, the old text would
        // flash visible again before TransitionTextTimer swaps it.
        titleAnimation.fillAfter = true
        titleAnimation.setAnimationListener(AnimationEndNotifierAlt(null))
        titleView.startAnimation(titleAnimation)
        val subtitleView: View = binding.txt2
        val subtitleAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
        subtitleAnimation.duration = 1500L
        subtitleAnimation.fillAfter = true
        subtitleAnimation.setAnimationListener(AnimationEndNotifierAlt(null))
        subtitleView.startAnimation(subtitleAnimation)
        // The new timer's 1.5 seconds match the fade duration, so the text is replaced just as it
        // becomes invisible.
        TransitionTextTimer(activity).start()
    }
}
