/*
 * Onboarding screen that highlights two phrases in its subtitle and routes the user toward
 * registration, the waitlist or closing. The start button opens RegistryActivity directly.
 * Observers on OnboardingViewModel show a progress dialog during the registry check, then open
 * either RegistryActivity or DynamicScreenBlockRegistryFragment depending on the outcome. The
 * activity implements that fragment's EmailSubmitListener, so an email submitted there comes back
 * to onWaitlistEmailSubmitted. That method logs the email and confirms with a success dialog.
 */
package com.zennetra.android_app.presentation.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseActivity
import com.zennetra.android_app.presentation.ui.registry.DynamicScreenBlockRegistryFragment
import com.zennetra.android_app.presentation.ui.registry.RegistryActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.NoOpIntentAction
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.showAlertDialogDefaults
import app.ui.binding.ActivityOnboardingBinding
import com.telrofen.welcome_sdk.ui.tutorial.BackAndCloseClickActions
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingActivity : BaseActivity<ActivityOnboardingBinding>(R.layout.activity_onboarding),
    DynamicScreenBlockRegistryFragment.EmailSubmitListener {

    companion object {
        const val ZERO_VALUE = 0
    }

    private val viewModel: OnboardingViewModel by viewModel()

    /**
     * Called back by DynamicScreenBlockRegistryFragment; the address is logged under the key
     * "correo" in a "waitlist" event before the confirmation appears.
     */
    override fun onWaitlistEmailSubmitted(email: String) {
        component.logEvent("waitlist", hashMapOf("correo" to email))
        showAlertDialogDefaults(
            context = this, message = "Tu correo se registró en la lista de espera,\ngracias por tu paciencia.", type = SimpleAlertDialog.Type.SUCCESS
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val fullText = getString(R.string.txt_label_onboarding_subtitle)
        val firstMarkText = getString(R.string.txt_label_onboarding_mark_first)
        val secondMarkText = getString(R.string.txt_label_onboarding_mark_second)
        // indexOf finds only the first occurrence and returns -1 when the mark is absent; setSpan
        // rejects a negative start, so both marks must appear in the subtitle string.
        val firstMarkIndex = fullText.indexOf(firstMarkText)
        val secondMarkIndex = fullText.indexOf(secondMarkText)
        val spannable = SpannableStringBuilder()
        spannable.append(fullText)

        // Each mark gets a bold span and an accent colour span over the same range; for a mark
        // found at index 9 with length 4, both cover 9 to 13. EXCLUSIVE_EXCLUSIVE keeps text added
        // at either edge unstyled.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), firstMarkIndex, firstMarkIndex + firstMarkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)), firstMarkIndex, firstMarkIndex + firstMarkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD), secondMarkIndex, secondMarkIndex + secondMarkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.accent)), secondMarkIndex, secondMarkIndex + secondMarkText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The SPANNABLE buffer type keeps the spans attached to the displayed text.
        binding.tvSubtitle.setText(spannable, TextView.BufferType.SPANNABLE)

        // Failures reported to this listener are dropped with no further action.
        binding.animationView.setFailureListener { }

        binding.btnAlreadyRegistered.setOnClickListener(BackAndCloseClickActions(1, this))

        binding.btnStart.setOnClickListener {
            // Opens registration without waiting for the view model's registry check.
            startActivity(Intent(this, RegistryActivity::class.java))
        }

        // Loading shows the progress dialog and Empty closes it. Error closes it and shows the
        // block sheet. Any other state is ignored here.
        viewModel.registryState.observe(this) { state ->
            when (state) {
                is UiState.Loading -> showDialogFragment(getString(R.string.validating_registry_status))
                is UiState.Empty -> dismissDialog()

                is UiState.Error -> {
                    dismissDialog()
                    DynamicScreenBlockRegistryFragment().show(supportFragmentManager, "dynamic_screen")
                }
                else -> Unit
            }
        }

        viewModel.registryEnabled.observe(this) { enabled ->
            if (enabled) {
                // A true value opens registration after NoOpIntentAction is applied to the intent;
                // false shows the same block sheet that the Error state shows.
                val intent = Intent(this, RegistryActivity::class.java)
                NoOpIntentAction.invoke(intent)
                startActivity(intent)
            } else DynamicScreenBlockRegistryFragment().show(supportFragmentManager, "dynamic_screen")
        }

        binding.btnJoinWaitlist.setOnClickListener {
            // The sheet shown here is the one whose email submission returns through
            // onWaitlistEmailSubmitted.
            DynamicScreenBlockRegistryFragment().show(supportFragmentManager, "dynamic_screen")
        }

        binding.btnClose.setOnClickListener {
            finish()
        }
    }
}
