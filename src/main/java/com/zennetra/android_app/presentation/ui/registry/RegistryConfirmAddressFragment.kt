/*
 * Confirms the user's address during registration. When the base class checks the initial zip, it
 * also logs an event to both trackers, binds the view model's current address to the form and
 * starts loading it. Proceeding navigates to the key data disclosure screen.
 */
package com.zennetra.android_app.presentation.ui.registry

import androidx.navigation.fragment.findNavController
import app.identity2.IdentityAddressViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseConfirmAddressFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistryConfirmAddressFragment : BaseConfirmAddressFragment() {

    override val viewModel: IdentityAddressViewModel by viewModel()

    override fun checkInitialZip() {
        super.checkInitialZip()

        analyticsTracker.logEvent("kyc_comprobante_manual", null)
        eventTracker.logEvent("kyc_comprobante_manual", null)

        viewModel.currentAddress.observe(viewLifecycleOwner, ::setAddress)
        viewModel.loadAddress()
    }

    override fun proceedToNextStep() = findNavController().navigate(R.id.action_confirmAddress_to_registry_disclosure_key_data)

}
