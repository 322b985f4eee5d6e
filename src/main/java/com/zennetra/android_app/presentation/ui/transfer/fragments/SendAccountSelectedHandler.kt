/*
 * Passes the tapped account straight to selectAccount on the send fragment, ignoring its position
 * in the list.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import com.zennetra.android_app.domain.entities.transfer.TransferAccount

class SendAccountSelectedHandler(val fragment: TransferSendFragment) : (Int, TransferAccount) -> Unit {

    override fun invoke(index: Int, account: TransferAccount) {
        fragment.selectAccount(account)
    }
}
