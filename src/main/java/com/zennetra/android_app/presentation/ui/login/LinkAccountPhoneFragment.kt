/*
 * Phone-entry step of account linking. It gives BasePhoneFragment its VerificationSender view
 * model and hint, and navigates to the verification step when the base signals a selection.
 */
package com.zennetra.android_app.presentation.ui.login

import androidx.navigation.fragment.findNavController
import app.linkaccount.navigation.ActionLinkAccountPhoneToVerification
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BasePhoneFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.login.VerificationSender

class LinkAccountPhoneFragment : BasePhoneFragment() {
    private val sender: VerificationSender by viewModel()
    override fun getViewModel(): VerificationSender = sender
    override fun getHint() = getString(R.string.txt_label_link_number_flink)

    override fun onSelectionChanged() {
        // Passes the selected index, the entered digits and the picked country's lada and code,
        // using empty strings when no country is selected.
        findNavController().navigate(
            ActionLinkAccountPhoneToVerification(
                selectedIndex,
                getDigits(),
                countryPicker.selectedCountry?.lada ?: "",
                countryPicker.selectedCountry?.code ?: ""
            )
        )
    }
}
