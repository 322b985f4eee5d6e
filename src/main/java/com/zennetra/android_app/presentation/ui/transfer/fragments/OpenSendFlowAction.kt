package com.zennetra.android_app.presentation.ui.transfer.fragments

import androidx.activity.c0_2

class OpenSendFlowAction(val fragment: TransferSendFragment) : () -> Unit {

    override fun invoke() {
        // Passes no arguments to the destination.
        c0_2.J(fragment).navigate(2131362040, null, null)
    }
}
