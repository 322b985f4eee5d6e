/*
 * Hides the action bar and, on a single tap of the action button, runs a two-stage animation. The
 * first view fades out over one second, then the second view is made visible and fades in over one
 * second, after which RefreshAction runs with this fragment. The whole sequence lasts about two
 * seconds.
 */
package com.zennetra.android_app.presentation.ui.identity

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ConstraintButtonBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import com.zennetra.android_app.utils.AnimationEndNotifier
import com.zennetra.android_app.utils.AnimationEndNotifierAlt

class OutFlinkFragment : BaseFragment<ConstraintButtonBinding>(R.layout.fragment_message_with_img), View.OnClickListener {

    override fun setupViews() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        binding.actionButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The listener is removed at once, so repeat taps cannot restart the sequence or run
        // RefreshAction more than once.
        binding.actionButton.setOnClickListener(null)
        // Fade out the first view, then fade in the second one
        val fadeOut: Animation = AlphaAnimation(1.0f, 0.0f)
        fadeOut.duration = 1000L
        // fillAfter keeps viewZennetra transparent after the animation. Its visibility is not
        // changed.
        fadeOut.fillAfter = true
        // The second view is shown only when the fade-out ends, so the two fades run one after the
        // other and never overlap.
        fadeOut.setAnimationListener(AnimationEndNotifierAlt {
            binding.viewSyleno.visibility = View.VISIBLE
            val fadeIn: Animation = AlphaAnimation(0.0f, 1.0f)
            fadeIn.duration = 1000L
            fadeIn.fillAfter = true
            fadeIn.setAnimationListener(AnimationEndNotifier(RefreshAction(this)))
            binding.viewSyleno.startAnimation(fadeIn)
        })
        binding.viewZennetra.startAnimation(fadeOut)
    }
}
