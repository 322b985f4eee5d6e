package com.zennetra.android_app.presentation.ui.transfer.fragments

import androidx.appcompat.app.AlertDialog
import com.zennetra.android_app.domain.entities.transfer.Bank

/**
 * Aplica el banco elegido al envío y cierra el diálogo de selección.
 */
internal class BankSelectedListener(
    private val fragment: TransferCacaoSendFragment,
    private val dialog: AlertDialog
) : (Int, Bank) -> Unit {
    /**
     * The bank is applied before the dialog closes; position is not used.
     */
    override fun invoke(position: Int, data: Bank) {
        fragment.selectBank(data)
        dialog.dismiss()
    }
}
