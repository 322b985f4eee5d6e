package com.telrofen.welcome_sdk.ui.delayed_onboarding

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityDelayedOnboardingIntroBinding

/**
 * Intro of the delayed onboarding: it tells the user the steps go on later. Continue closes it
 * with RESULT_OK, so the caller goes on with the flow.
 */
class DelayedOnboardingIntroActivity : AppCompatActivity() {

    private lateinit var binding: OnboardSdkActivityDelayedOnboardingIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardSdkActivityDelayedOnboardingIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnContinue.setOnClickListener { I(this, it) }
    }

    companion object {
        /** Continue: the intro closes with RESULT_OK. */
        @JvmStatic
        fun I(activity: DelayedOnboardingIntroActivity, view: View?) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
