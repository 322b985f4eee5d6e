/*
 * Handles a tap on a transfer account. An account with withInteractions set is selected on the
 * fragment straight away; any other account first goes through a trust dialog, and it is selected
 * only when that dialog's confirm action runs.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import android.os.Bundle
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.zennetra.android_app.presentation.ui.transfer.dialogs.TrustTransferDialog
import com.zennetra.android_app.utils.hideKeyboard
import kotlinx.serialization.json.Json

class AccountSelectionHandler(val fragment: TransferSendFragment) : (Int, TransferAccount) -> Unit {

    override fun invoke(index: Int, account: TransferAccount) {
        hideKeyboard(fragment)
        if (account.withInteractions) {
            fragment.selectAccount(account)
        } else {
            val dialog = TrustTransferDialog()
            // The dialog receives the account as JSON under "user", while
            // TrustAccountConfirmAction keeps the original object to hand to the fragment.
            val json = Json.encodeToString(TransferAccount.Companion.serializer(), account)
            val args = Bundle().apply {
                putString("user", json)
            }
            dialog.setArguments(args)
            dialog.confirmAction = TrustAccountConfirmAction(fragment, account)
            dialog.show(fragment.requireActivity().getSupportFragmentManager(), "trust_user")
        }
    }
}
