/*
 * Confirms an address from the profile. It first pre-fills the form with an address that arrives
 * as JSON in the arguments. After confirmation it shows a success dialog whose dismiss action
 * closes the dialog and returns to the profile screen. The base fragment supplies the flow and
 * calls these overrides.
 */
package com.zennetra.android_app.presentation.ui.profile

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.viewmodel.validation.BaseConfirmAddressViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.SuccessDialogFragment
import com.zennetra.android_app.presentation.ui.base.BaseConfirmAddressFragment
import com.zennetra.android_app.utils.showSuccessDialog
import kotlinx.serialization.json.Json
import app.identity.navigation.ConfirmAddressFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import presentation.viewmodel.profile.ConfirmAddressViewModel

class ConfirmAddressFragment : BaseConfirmAddressFragment() {

    private val confirmAddressViewModel: ConfirmAddressViewModel by viewModel()

    override fun checkInitialZip() {
        // The base check runs first, so any address from the arguments is bound on top of what it
        // sets up.
        super.checkInitialZip()
        val args = arguments
        if (args != null) {
            // Sets the class loader on the bundle before reading it, using the loader of the
            // generated arguments class.
            args.setClassLoader(ConfirmAddressFragmentArgs::class.java.classLoader)
            val argAddress = if (args.containsKey("address")) {
                args.getString("address")
            } else {
                null
            }
            if (argAddress != null) {
                // Malformed JSON makes decodeFromString throw here, and there is no catch around
                // it.
                bindAddress(Json.decodeFromString(Address.serializer(), argAddress), false)
            }
        }
        // The form becomes visible whether or not an address was passed.
        binding.stateLayout.visibility = View.VISIBLE
    }

    override fun proceedToNextStep() {
        val dialog = SuccessDialogFragment().apply {
            arguments = Bundle().apply {
                putString("message", App.getStringResource(R.string.actualizacion_comprobada))
            }
        }
        // Navigation happens only through the dismiss action, not directly after the dialog is
        // shown.
        showSuccessDialog(
            dialogFragment = dialog,
            onSuccess = AddressSuccessDismissAction(
                dialog,
                this
            )
        )
    }

    override val viewModel: BaseConfirmAddressViewModel get() {
        return confirmAddressViewModel
    }
}

private class AddressSuccessDismissAction(
    private val dialog: SuccessDialogFragment,
    private val fragment: ConfirmAddressFragment
) : () -> Unit {
    /**
     * Dismisses the dialog before navigating, so it does not outlive the fragment that leaves for
     * the profile screen.
     */
    override fun invoke() {
        dialog.dismiss()
        fragment.findNavController().navigate(R.id.profileFragment)
    }
}
