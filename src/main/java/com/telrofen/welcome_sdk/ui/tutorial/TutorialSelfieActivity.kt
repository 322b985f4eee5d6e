package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Tutorial shown before the selfie: an animation, then the continue button slides up. Continuing
 * reports the tutorial as seen, going back reports it as skipped.
 */
class TutorialSelfieActivity : BaseActivity() {

    lateinit var binding: OnboardSdkActivityTutorialSelfieBinding
    private lateinit var slideUpAnimation: Animation

    override val module: Modules
        get() = Modules.SELFIE

    override val screenName: ScreenName
        get() = ScreenName.SELFIE_CAMERA_CAPTURE

    public override fun onBackPressed() {
        handleBackPressed { completeWithResult(true) }
    }

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        EventUtils.sendTutorialShownEvent(getEventModule(), this)
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)
        // Either reveal the button once the animation ends, or right away.
        if (IncodeWelcome.getInstance().getConfig().waitForAnimationEnd) {
            binding.lottieAnimationView.setOnLottieAnimationEndListener { playSlideUpAnimation() }
        } else {
            playSlideUpAnimation()
        }
        binding.btnContinue.setOnClickListener { I(this, it) }
    }

    private fun playSlideUpAnimation() {
        if (binding.btnContinue.visibility != View.VISIBLE) {
            binding.btnContinue.startAnimation(slideUpAnimation)
            binding.btnContinue.visibility = View.VISIBLE
        }
    }

    private fun completeWithResult(isSkipped: Boolean) {
        IncodeWelcome.getInstance().tutorialResult.publish(isSkipped)
        finish()
    }

    companion object {
        /** The continue button was tapped: the tutorial counts as seen. */
        @JvmStatic
        fun I(activity: TutorialSelfieActivity, view: View) {
            activity.completeWithResult(false)
        }

        /** The tutorial animation ended: the continue button appears. */
        @JvmStatic
        fun onAnimationFinished(activity: TutorialSelfieActivity) {
            activity.playSlideUpAnimation()
        }
    }
}
