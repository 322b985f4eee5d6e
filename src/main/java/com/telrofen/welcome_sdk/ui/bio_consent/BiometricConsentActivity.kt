/*
 * Shows the biometric consent text with a checkbox that gates the Continue button and hands the
 * user's answer to BiometricConsentPresenter. Continue calls submitConsent with true. Cancel and
 * the back key both open one confirm dialog: its positive button sends false, and its negative
 * button only closes it. Either answer carries the text of textViewTitle as its description.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityBiometricConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Biometric consent screen: the user ticks the consent and continues, or declines after
 * confirming; the presenter sends the answer, publishes the result and closes the screen.
 */
class BiometricConsentActivity : BaseActivity(), BiometricConsentContract.View {

    /** Set by BiometricConsentActivity_MembersInjector, or built in safeOnCreate. */
    lateinit var presenter: BiometricConsentPresenter

    private lateinit var binding: OnboardSdkActivityBiometricConsentBinding

    private var declineDialog: AlertDialog? = null

    override val screenName: ScreenName
        get() = ScreenName.UNUSED

    override val module: Modules
        get() = Modules.USER_CONSENT

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityBiometricConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Injection may already have set the presenter; it is built here only when it has not
        // been, so an injected one is never replaced.
        if (!this::presenter.isInitialized) {
            presenter = BiometricConsentPresenter(repo, BiometricConsentPresenterModule(this).provideBiometricConsentView())
        }
        // Starts in step with the box, which matters when restored state brings the box back
        // already ticked.
        binding.btnContinue.isEnabled = binding.checkBoxSign.isChecked
        binding.checkBoxSign.setOnCheckedChangeListener { _, isChecked -> binding.btnContinue.isEnabled = isChecked }
        binding.btnContinue.setOnClickListener { view -> onSubmitClick(binding, this, view) }
        binding.btnCancel.setOnClickListener { view -> onDeclineClick(binding, this, view) }
    }

    /** The consent text the answer is sent with. */
    private fun consentDescription(): String = binding.textViewTitle.text?.toString().orEmpty()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The back key takes the decline path, so leaving always asks for confirmation before
        // sending false.
        onDeclineClick(binding, this, null)
    }

    override fun safeOnDestroy() {
        // An open dialog is closed so it does not outlive the activity's window.
        declineDialog?.dismiss()
        declineDialog = null
        // Guarded because destroy can run before the presenter was set.
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.safeOnDestroy()
    }

    companion object {
        /** Continue: the consent is given. */
        @JvmStatic
        fun onSubmitClick(binding: OnboardSdkActivityBiometricConsentBinding, activity: BiometricConsentActivity, view: View?) {
            // Blocks a second tap from sending again, though ticking the box anew re-enables it.
            binding.btnContinue.isEnabled = false
            activity.presenter.submitConsent(true, activity.consentDescription())
        }

        /** Decline: asks whether the user really refuses before sending the answer. */
        @JvmStatic
        fun onDeclineClick(binding: OnboardSdkActivityBiometricConsentBinding, activity: BiometricConsentActivity, view: View?) {
            // Taps while a dialog is open replace it rather than stacking a second one, so
            // declineDialog holds only the newest.
            activity.declineDialog?.dismiss()
            activity.declineDialog = AlertDialog.Builder(activity)
                .setTitle(R.string.onboard_sdk_exit_dialog_title)
                .setMessage(R.string.onboard_sdk_exit_dialog_message)
                .setPositiveButton(R.string.onboard_sdk_exit_dialog_confirm) { dialog, which -> onDialogChoice(activity, dialog, which) }
                .setNegativeButton(R.string.onboard_sdk_exit_dialog_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        /** Confirm of the decline dialog: the refusal is sent. */
        @JvmStatic
        fun onDialogChoice(activity: BiometricConsentActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            // Cleared so safeOnDestroy does not dismiss the same dialog again.
            activity.declineDialog = null
            activity.presenter.submitConsent(false, activity.consentDescription())
        }
    }
}
