package com.zennetra.android_app.presentation.ui.transfer.fragments

import com.zennetra.android_app.utils.NavOutlines

class OpenSendFlowAction(val fragment: TransferSendFragment) : () -> Unit {

    override fun invoke() {
        // Passes no arguments to the destination.
        NavOutlines.findNavController(fragment).navigate(2131362040, null, null)
    }
}
