/*
 * AccountSelectionHandler assigns this as the trust dialog's confirm action; when invoked, it
 * selects the captured account on the send fragment.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import com.zennetra.android_app.domain.entities.transfer.TransferAccount

class TrustAccountConfirmAction(val fragment: TransferSendFragment, val account: TransferAccount) : () -> Unit {

    override fun invoke() {
        fragment.selectAccount(account)
    }
}
