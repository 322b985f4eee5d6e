/*
 * Feeds the shared phone-entry screen with its own view model and hint. Once the selection
 * changes, it hands the entered digits and the chosen country's lada and code to the
 * phone-confirmation destination.
 */
package com.zennetra.android_app.presentation.ui.profile

import androidx.navigation.fragment.findNavController
import app.viewmodel.validation.BasePhoneViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.presentation.ui.base.BasePhoneFragment
import app.identity.navigation.ChangePhoneToConfirmPhoneAction
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.viewmodel.profile.ChangePhoneViewModel

class ChangePhoneFragment : BasePhoneFragment() {

    private val changePhoneViewModel: ChangePhoneViewModel by viewModel()

    /**
     * The base fragment drives validation through whatever view model is returned here.
     */
    override fun getViewModel(): BasePhoneViewModel {
        return changePhoneViewModel
    }

    override fun onSelectionChanged() {
        // A missing country selection sends empty strings for both lada and code instead of
        // failing.
        findNavController().navigate(
            ChangePhoneToConfirmPhoneAction(
                changedSelectionIndex,
                digits,
                (countryPicker.selectedCountry as PhoneCountry?)?.lada ?: "",
                (countryPicker.selectedCountry as PhoneCountry?)?.code ?: ""
            )
        )
    }

    override fun getHint(): String =
        getString(R.string.txt_label_msg_confirm_code)
}
