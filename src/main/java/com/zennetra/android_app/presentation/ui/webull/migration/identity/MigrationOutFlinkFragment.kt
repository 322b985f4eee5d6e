/*
 * Plays the success screen's exit. setupViews hides the host toolbar and wires the button, and a
 * click starts a chain of two animations. Each animation's end notifier calls the next step.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import android.view.View
import android.view.animation.AlphaAnimation
import app.ui.binding.ButtonCardBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.AnimationEndNotifier
import com.zennetra.android_app.utils.AnimationEndNotifierAlt

/**
 * Success screen that fades viewZennetra out, then fades viewSyleno in, then runs
 * OutFlinkAnimationEndAction.
 */
class MigrationOutFlinkFragment : BaseFragment<ButtonCardBinding>(R.layout.activity_success_rel), View.OnClickListener {

    override fun setupViews() {
        (requireActivity() as MigrationIdentityTutorialActivity).binding.toolbar.visibility = View.GONE

        binding.actionButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The listener is removed first so that repeated taps cannot start the chain again while
        // it runs.
        binding.actionButton.setOnClickListener(null)
        val fadeInAction = { fadeToShowAction() }

        val animationFadeOut = AlphaAnimation(1.0f, 0.0f).apply {
            duration = 1000L
            // fillAfter keeps viewZennetra at alpha 0 once the fade ends, instead of letting it
            // snap back to full opacity.
            fillAfter = true
            setAnimationListener(AnimationEndNotifierAlt(fadeInAction))
        }

        binding.viewZennetra.startAnimation(animationFadeOut)
    }

    private fun fadeToShowAction() {
        // Made visible just before a fade that starts at alpha 0, so the view appears only through
        // the animation.
        binding.viewSyleno.visibility = View.VISIBLE

        val animationFadeIn = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 1000L
            fillAfter = true
            setAnimationListener(AnimationEndNotifier(OutFlinkAnimationEndAction(this@MigrationOutFlinkFragment)))
        }

        binding.viewSyleno.startAnimation(animationFadeIn)
    }

    companion object {
        const val START_STATE = 0
    }
}
