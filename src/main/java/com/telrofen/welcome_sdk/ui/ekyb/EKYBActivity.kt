/*
 * Builds the binding and a fresh presenter in safeOnCreate, and releases the presenter on destroy.
 * The presenter drives the screen through the View callbacks: it hides the form, turns the
 * processing group on and off, and shows the result. The companion's static handlers take the
 * activity explicitly. Confirm submits the typed fields, retry brings the form back, and the
 * positive button of the leave dialog closes the screen. The form, processing and result groups
 * are toggled only through their visibility.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkybBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.ViewClickListener

/**
 * The business verification (EKYB) screen: a form of the business's data that the presenter sends,
 * then the processing and the result.
 */
class EKYBActivity : BaseActivity(), EKYBContract.View {

    override val screenName: ScreenName = ScreenName.EKYC_INPUT

    override val module: Modules = Modules.EKYB

    private lateinit var binding: OnboardSdkActivityEkybBinding
    private lateinit var presenter: EKYBContract.Presenter

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityEkybBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A new presenter is made on every creation, so no submission state carries over a
        // recreation.
        presenter = EKYBPresenter(this, repo)
        binding.btnConfirm.setOnClickListener(EkybClickListener(this, binding, 0))
        binding.btnRetry.setOnClickListener(ViewClickListener(2, this))
    }

    override fun onDestroy() {
        // onDestroy may run when safeOnCreate never assigned the presenter; reading an unset
        // lateinit would throw.
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }

    /** Sends the form's fields to the presenter. */
    private fun submitForm() {
        // The field values are passed in the order the contract declares. Consent text and
        // recaptcha token go as empty strings, since this screen collects neither.
        presenter.processFormFields(
            binding.etTaxId.text,
            binding.etBusinessName.text,
            binding.etStreet.text,
            binding.etBusinessAddress2.text,
            binding.etCity.text,
            binding.etState.text,
            binding.etZipCode.text,
            "",
            "",
        )
    }

    override fun hideForm() {
        binding.groupForm.visibility = View.GONE
    }

    override fun showProcessing() {
        binding.groupProcessing.visibility = View.VISIBLE
    }

    override fun hideProcessing() {
        binding.groupProcessing.visibility = View.GONE
    }

    /**
     * On success the retry button is hidden and the screen stays on the result. On failure it is
     * shown, so the user can go back to the form.
     */
    override fun showResult(success: Boolean) {
        binding.groupResult.visibility = View.VISIBLE
        binding.ivResult.setImageResource(
            if (success) R.drawable.onboard_sdk_ic_capture_success else R.drawable.onboard_sdk_ic_capture_error
        )
        binding.btnRetry.visibility = if (success) View.GONE else View.VISIBLE
    }

    /**
     * The fields are not cleared, so after a retry the user edits and resubmits the values typed
     * before.
     */
    private fun showFormAgain() {
        binding.groupResult.visibility = View.GONE
        binding.groupForm.visibility = View.VISIBLE
    }

    companion object {
        /** The confirm button of the form was tapped. */
        @JvmStatic
        fun handleClick(activity: EKYBActivity, binding: OnboardSdkActivityEkybBinding, view: View) {
            activity.submitForm()
        }

        /** The retry button of the result was tapped: the form is shown again. */
        @JvmStatic
        fun onViewClick(activity: EKYBActivity, view: View) {
            activity.showFormAgain()
        }

        /** A button of the leave dialog: the positive one closes the screen. */
        @JvmStatic
        fun onDialogChoice(activity: EKYBActivity, dialog: DialogInterface, which: Int) {
            // Any other button leaves the screen open.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                activity.finish()
            }
        }
    }
}
