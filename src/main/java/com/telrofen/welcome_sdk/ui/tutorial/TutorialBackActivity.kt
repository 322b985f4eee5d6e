package com.telrofen.welcome_sdk.ui.tutorial

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.MultiCallbackHandler
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityTutorialBackBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Tutorial before the back of the id is scanned: shows the animation, then the continue button.
 * Continue goes on to the scan; leaving ends the back scan as cancelled.
 */
class TutorialBackActivity : BaseActivity(), TutorialContract.View {

    /** Set by TutorialBackActivity_MembersInjector, or built in safeOnCreate. */
    lateinit var mPresenter: TutorialBackPresenter

    lateinit var binding: OnboardSdkActivityTutorialBackBinding

    lateinit var slideUpAnimation: Animation

    override val module: Modules
        get() = Modules.ID

    override val screenName: ScreenName
        get() = ScreenName.BACK_ID_HELP

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialBackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!this::mPresenter.isInitialized) {
            mPresenter = TutorialBackPresenter(repo, this)
        }
        EventUtils.sendTutorialShownEvent(getEventModule(), this)
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)
        // Either reveal the button once the animation ends, or right away.
        if (IncodeWelcome.getInstance().getConfig().waitForAnimationEnd) {
            binding.lottieAnimationView.setOnLottieAnimationEndListener(MultiCallbackHandler(0, this))
        } else {
            playSlideUpAnimation()
        }
        // The same action as the shared listener's branch 4 (ui.aes.UploadStepClickActions).
        binding.btnContinue.setOnClickListener { K(this, it) }
    }

    /** Shows the continue button, once. */
    fun playSlideUpAnimation() {
        if (binding.btnContinue.visibility != View.VISIBLE) {
            binding.btnContinue.startAnimation(slideUpAnimation)
            binding.btnContinue.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        handleBackPressed {
            mPresenter.submitCancelledResult()
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun safeOnDestroy() {
        if (this::mPresenter.isInitialized) {
            mPresenter.onDestroy()
        }
        super.safeOnDestroy()
    }

    companion object {
        /** Continue: the tutorial is done and the scan of the back follows. */
        @JvmStatic
        fun K(activity: TutorialBackActivity, view: View) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        /** The animation ended: the continue button comes up. */
        @JvmStatic
        fun onTutorialAnimationEnd(activity: TutorialBackActivity) {
            activity.playSlideUpAnimation()
        }
    }
}
