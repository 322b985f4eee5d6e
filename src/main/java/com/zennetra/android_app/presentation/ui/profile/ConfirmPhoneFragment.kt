/*
 * Phone confirmation screen built on BasePhoneVerificationFragment. It supplies its Koin view
 * model and values from ConfirmPhoneFragmentArgs through the base class's getter hooks. When
 * submitPin runs, it shows a success dialog, and that dialog's callback closes it and navigates to
 * the profile screen.
 */
package com.zennetra.android_app.presentation.ui.profile

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.SuccessDialogFragment
import com.zennetra.android_app.presentation.ui.base.BasePhoneVerificationFragment
import com.zennetra.android_app.utils.showSuccessDialog
import app.identity.navigation.ConfirmPhoneFragmentArgs
import app.viewmodel.validation.BasePhoneVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.viewmodel.profile.ConfirmPhoneViewModel

class ConfirmPhoneFragment : BasePhoneVerificationFragment() {
    private val viewModel: ConfirmPhoneViewModel by viewModel()
    /**
     * navArgs reads the fragment arguments lazily, on first access.
     */
    private val args: ConfirmPhoneFragmentArgs by navArgs()

    override fun getViewModel(): BasePhoneVerificationViewModel = viewModel

    override fun getPhoneNumber(): String = args.countryCode

    override fun getCountryCode(): String = args.countryIso

    override fun getInitialAttempts(): Int = args.codeId

    override fun getSubtitleArg(): String = args.phone

    /**
     * Inside this method the local args Bundle shadows the navArgs property. Any use of navigation
     * args added here would hit the Bundle instead.
     */
    override fun submitPin() {
        val successDialogFragment = SuccessDialogFragment()
        val args = Bundle()
        args.putString(
            "message",
            App.getStringResource(R.string.phone_confirmation_success)
        )
        successDialogFragment.arguments = args
        showSuccessDialog(
            successDialogFragment,
            {
                // The dialog is dismissed before navigating, so it does not stay on top of the
                // profile screen.
                successDialogFragment.dismiss()
                findNavController().navigate(R.id.action_confirmPhoneFragment_to_profileFragment)
            }
        )
    }
}
