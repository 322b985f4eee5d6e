/*
 * Callback that closes the success dialog and then uses the confirm fragment's nav controller to
 * move from the address confirm screen to the next destination.
 */
package com.zennetra.android_app.presentation.ui.identity.address

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.SuccessDialogFragment

class SuccessDismissAction(
    private val dialog: SuccessDialogFragment,
    private val confirmFragment: AddressConfirmFragment,
) : () -> Unit{
    override fun invoke() {
        dialog.dismiss()
        confirmFragment.findNavController().navigate(R.id.action_addressConfirmFragment_to_imssFragment, null, null)
    }
}
