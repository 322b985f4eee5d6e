/*
 * Shows the video selfie tutorial screen and reports through the SDK's tutorialResult whether the
 * user skipped it. onCreate inflates the layout and checks five required views in turn. It then
 * builds the binding from the root, the continue button and the Lottie view, or throws naming the
 * first view that came back null. The continue button is revealed by playSlideUpAnimation, either
 * at once or when the Lottie animation ends, depending on the SDK config. The back handler and the
 * continue click both go through completeWithResult, which publishes the flag and finishes the
 * activity.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.play.core.appupdate.c_2
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.views.IncodeButton
import com.telrofen.welcome_sdk.views.IncodeTextView
import com.telrofen.welcome_sdk.databinding.TutorialVideoSelfieBinding

class TutorialVideoSelfieActivity : BaseActivity() {

    /**
     * Assigned only in onCreate after every required view is found, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TutorialVideoSelfieBinding
    /**
     * Loaded in onCreate before either path can call playSlideUpAnimation, so that method never
     * sees it uninitialized.
     */
    lateinit var slideUpAnimation: Animation

    override val module: Modules get() {
        return Modules.VIDEO_ONBOARDING
    }

    override val screenName: ScreenName get() {
        return ScreenName.VIDEO_SELFIE_TUTORIAL
    }

    public override fun onBackPressed() {
        // The callback completes with isSkipped = true, so backing out is reported as a skip
        // rather than a normal continue.
        handleBackPressed { completeWithResult(true) }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.onboard_sdk_activity_tutorial_video_selfie, null, false)
        // missingId always holds the ID being checked, so the exception at the end names that
        // exact view; for example, if the button is found but ivLogoTop is not, the chain falls
        // through with missingId set to R.id.ivLogoTop.
        var missingId = R.id.btnContinue
        val btnContinue = c_2.O(missingId, view) as IncodeButton?
        if (btnContinue != null) {
            missingId = R.id.ivLogoTop
            // The logo, subtitle and title are only checked for presence; the binding keeps just
            // the root, the button and the Lottie view.
            if ((c_2.O(missingId, view) as ImageView?) != null) {
                missingId = R.id.lottieAnimationView
                val lottieAnimationView = c_2.O(missingId, view) as IncodeLottieAnimationView?
                if (lottieAnimationView != null) {
                    missingId = R.id.subtitle
                    if ((c_2.O(missingId, view) as IncodeTextView?) != null) {
                        missingId = R.id.title
                        if ((c_2.O(missingId, view) as IncodeTextView?) != null) {
                            // The cast assumes the inflated layout's root is a ConstraintLayout,
                            // otherwise it throws ClassCastException.
                            val root = view as ConstraintLayout
                            binding = TutorialVideoSelfieBinding(root, btnContinue, lottieAnimationView)
                            setContentView(root)

                            EventUtils.sendTutorialShownEvent(getEventModule(), this)

                            slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)
                            // Either reveal the button once the Lottie animation ends, or right away
                            if (IncodeWelcome.getInstance().getConfig().waitForAnimationEnd) {
                                binding.lottieAnimationView.setOnLottieAnimationEndListener { playSlideUpAnimation() }
                            } else {
                                playSlideUpAnimation()
                            }
                            binding.btnContinue.setOnClickListener { onContinueClick() }
                            // Returning here skips the throw below; leaving any of the nested ifs
                            // means a required view was missing.
                            return
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for a
        // readable message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun playSlideUpAnimation() {
        // The visibility check means a second call, such as a repeated animation-end callback,
        // does not replay the slide.
        if (binding.btnContinue.visibility != View.VISIBLE) {
            binding.btnContinue.startAnimation(slideUpAnimation)
            binding.btnContinue.visibility = View.VISIBLE
        }
    }

    private fun onContinueClick() {
        // A normal continue publishes false, meaning the tutorial was not skipped.
        completeWithResult(false)
    }

    /**
     * The single exit for both paths publishes the flag to the shared tutorialResult and then
     * closes the screen.
     */
    fun completeWithResult(isSkipped: Boolean) {
        IncodeWelcome.getInstance().tutorialResult.publish(isSkipped)
        finish()
    }
}
