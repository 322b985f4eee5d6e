/*
 * Navigates from the send screen to destination 2131362040 with no arguments and no options.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import androidx.navigation.fragment.NavHostFragment

class OpenSendFlowAction(val fragment: TransferSendFragment) : () -> Unit {

    override fun invoke() {
        NavHostFragment.findNavController(fragment).navigate(2131362040, null, null)
    }
}
