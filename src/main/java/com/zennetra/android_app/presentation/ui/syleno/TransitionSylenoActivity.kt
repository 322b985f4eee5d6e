/*
 * Shows a transition screen whose subtitle says Syleno is being entered or left, chosen by the
 * isEnter extra, then starts a fade timer and a navigation timer, each given this activity. Back
 * presses do nothing on this screen.
 */
package com.zennetra.android_app.presentation.ui.syleno

import android.os.Bundle
import app.ui.binding.TwoTextBindingBase2
import syleno.TransitionFadeTimer
import syleno.TransitionNavigateTimer
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity

class TransitionSylenoActivity :
    BaseSessionActivity<TwoTextBindingBase2>(R.layout.ui_transition_syleno) {

    var isEnter = false
    var isDeposit = false

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isEnter = intent.getBooleanExtra("isEnter", false)
        isDeposit = intent.getBooleanExtra("isDeposit", false)
        // Only the subtitle differs between the branches, since both use the same generic_syleno
        // title, and a missing isEnter extra falls to the leave text.
        if (isEnter) {
            binding.titleText.text = getString(R.string.generic_syleno)
            binding.subtitleText.text = getString(R.string.txt_transition_syleno_enter)
        } else {
            binding.titleText.text = getString(R.string.generic_syleno)
            binding.subtitleText.text = getString(R.string.txt_transition_syleno_leave)
        }

        TransitionFadeTimer(this).start()
        TransitionNavigateTimer(this).start()

    }
}
