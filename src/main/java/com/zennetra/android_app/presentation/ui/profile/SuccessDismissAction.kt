/*
 * When invoked, dismisses the given success dialog first and then navigates from the confirm-email
 * fragment to the first flow step destination.
 */
package com.zennetra.android_app.presentation.ui.profile

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.SuccessDialogFragment

internal class SuccessDismissAction(private val successFragment: SuccessDialogFragment,
                                    private val confirmEmailFragment: ConfirmEmailFragment) : () -> Unit {
    override fun invoke() {
        successFragment.dismiss()
        confirmEmailFragment.findNavController().navigate(R.id.flow_step_one_fragment)
    }
}
