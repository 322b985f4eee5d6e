/*
 * Selects the tapped transfer account on the send fragment directly, with no trust check; the
 * index is ignored.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import com.zennetra.android_app.domain.entities.transfer.TransferAccount

class SendAccountSelectedCallback(
    val fragment: TransferSendFragment
) : (Int, TransferAccount) -> Unit {

    override fun invoke(index: Int, account: TransferAccount) {
        fragment.selectAccount(account)
    }
}
