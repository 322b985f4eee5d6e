/*
 * Presents a screen with an accept button and reports the user's choice on the SDK instance's
 * acceptVideoSelfieBus. A tap goes through the companion's static click function, which posts
 * SUCCESS and finishes the activity. Pressing back posts USER_CANCELLED before the default back
 * handling runs.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

class AcceptVideoSelfieActivity : BaseActivity() {
    /**
     * Assigned in safeOnCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: OnboardSdkActivityAcceptVideoSelfieBinding

    override val screenName: ScreenName = ScreenName.ACCEPT_VIDEO_SELFIE

    override val module: Modules = Modules.ACCEPT_VIDEO_SELFIE
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        viewBinding = OnboardSdkActivityAcceptVideoSelfieBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // The activity is passed explicitly because the companion handler has no instance of its
        // own.
        viewBinding.acceptButton.setOnClickListener { onAcceptClick(this@AcceptVideoSelfieActivity, it) }
    }
    override fun onBackPressed() {
        // The cancel result is published before super.onBackPressed, so subscribers receive it
        // while the activity still exists.
        IncodeWelcome.getInstance().acceptVideoSelfieBus
            .onNext(AcceptVideoSelfieResult(ResultCode.USER_CANCELLED))
        super.onBackPressed()
    }

    // Reports a successful result and closes the screen
    private fun onVideoSelfieAccepted() {
        IncodeWelcome.getInstance().acceptVideoSelfieBus
            .onNext(AcceptVideoSelfieResult(ResultCode.SUCCESS))
        finish()
    }

    companion object {
        private fun onAcceptClick(activity: AcceptVideoSelfieActivity, view: View) {
            // Runs before the result is posted, so it applies to the clicked view first.
            view.preventDoubleClick()
            activity.onVideoSelfieAccepted()
        }

        /** The accept button's click, as the app's shared click listener calls it. */
        @JvmStatic
        fun I(activity: AcceptVideoSelfieActivity, view: View) = onAcceptClick(activity, view)
    }
}
