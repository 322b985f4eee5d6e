/*
 * Applies a tapped bank to the transfer form through TransferSendFragment.applyBank and then
 * dismisses the picker dialog; the tapped index is ignored.
 */
package com.zennetra.android_app.presentation.ui.transfer.fragments

import androidx.appcompat.app.AlertDialog
import com.zennetra.android_app.domain.entities.transfer.Bank

class BankSelectedHandler(
    val fragment: TransferSendFragment,
    val dialog: AlertDialog
) : (Int, Bank) -> Unit {

    override fun invoke(index: Int, bank: Bank) {
        TransferSendFragment.applyBank(fragment, bank)
        dialog.dismiss()
    }
}
