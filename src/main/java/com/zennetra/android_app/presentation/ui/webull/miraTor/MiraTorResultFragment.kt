/*
 * Shows a full-screen success or failure result and leaves the screen when its animation ends. The
 * isSuccess flag from the navigation arguments picks both the message text and the Lottie asset.
 * setupViews hides the action bar, starts playback and then attaches a listener whose end callback
 * triggers back navigation.
 */
package com.zennetra.android_app.presentation.ui.webull.miraTor

import android.animation.Animator
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import app.ui.binding.AnimationBinding
import navargs.TrustedContactResultArgs

class MiraTorResultFragment : BaseFragment<AnimationBinding>(
    R.layout.full_screen_animation
) {
    private val viewModelDelegate by navArgs<TrustedContactResultArgs>()
    /**
     * Read from the navigation arguments on first use, which happens inside setupViews.
     */
    private val isSuccess by lazy { viewModelDelegate.isSuccess }
    lateinit var animation: LottieAnimationView

    override fun setupViews() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        binding.apply {
            messageView.setText(
                if (isSuccess) R.string.check_mail else R.string.trusted_contact_error
            )
            animation = anim
            animation.setAnimation(
                if (isSuccess) "SuccessBeneficiary.json" else "fail_icon.json"
            )
            animation.playAnimation()
            animation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                }

                override fun onAnimationEnd(p0: Animator) {
                    // Only the end event acts, so a cancelled animation does not close the screen.
                    requireActivity().onBackPressed()
                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })
        }
    }
}
