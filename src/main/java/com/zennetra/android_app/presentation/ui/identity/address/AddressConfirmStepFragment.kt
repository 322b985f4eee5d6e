/*
 * Fills in the hooks of BaseConfirmAddressFragment for the address confirmation step, using a
 * Koin-provided IdentityAddressViewModel and an address taken from the navigation arguments. When
 * the base asks, it advances to the proof-of-address options screen. It replaces error handling
 * with a support dialog that can open the chat screen. It also logs the manual-proof event before
 * binding the passed address.
 */
package com.zennetra.android_app.presentation.ui.identity.address

import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.address.MigrationArgs as AddressArguments
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.base.BaseConfirmAddressFragment
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import app.identity2.IdentityAddressViewModel
import com.zennetra.android_app.utils.NoOpIntentSetup
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressConfirmStepFragment : BaseConfirmAddressFragment() {

    override val viewModel by viewModel<IdentityAddressViewModel>()
    private val args by navArgs<AddressArguments>()
    /**
     * Read from the navigation arguments on first use, which here is in checkInitialZip.
     */
    private val address by lazy {
        args.address
    }

    override fun proceedToNextStep() {
        findNavController().navigate(R.id.action_confirmAddressStep_to_ineAsPoaFragment, null, null)
    }

    /**
     * Always returns true once the dialog is shown. A null message reaches the dialog as the text
     * "null", because Kotlin's toString on a null receiver returns that text.
     */
    override fun shouldSuppressError(message: String?): Boolean {
        val dialog = ErrorSupportDialog.newInstance(message.toString(), showChatSupport = true)

        // Continue opens the public chat screen, started from the dialog's own context rather than
        // this fragment's.
        dialog.onClickContinue = {
            with(Intent(dialog.requireContext(), PublicChatActivity::class.java)) {
                NoOpIntentSetup(this)
                dialog.startActivity(this)
            }
        }
        dialog.show(requireActivity().supportFragmentManager, "errorSupportDialog")

        return true
    }

    override fun checkInitialZip() {
        // The base check runs first. The same event name then goes to both analytics services, and
        // only then is the argument address bound with the flag true.
        super.checkInitialZip()
        firebaseInstance.trackEvent("kyc_comprobante_manual", null)
        appsFlyerInstance.trackEvent("kyc_comprobante_manual", null)
        bindAddress(address, true)
    }
}
