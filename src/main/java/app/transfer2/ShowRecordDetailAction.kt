/*
 * Opens a detail dialog for a tapped transfer record by copying its fields into fragment
 * arguments; the position argument is not used.
 */
package app.transfer2

import android.os.Bundle
import app.format.toStringWithTwoDigits
import com.zennetra.android_app.domain.entities.transfer.ItemTransferRecord
import com.zennetra.android_app.presentation.ui.transfer.TransfersRecordsActivity
import com.zennetra.android_app.presentation.ui.transfer.dialogs.TransferRecordDetailFragment

class ShowRecordDetailAction(private val activity: TransfersRecordsActivity) : (Int, ItemTransferRecord) -> Unit {

    override fun invoke(position: Int, data: ItemTransferRecord) {
        val thisItem = data
        val beneficiary = thisItem.beneficiary
        val accountNumber = thisItem.accountNumber
        val concept = thisItem.concept
        val reference = thisItem.reference
        // Only the amount is converted, to text by toStringWithTwoDigits; the other fields pass
        // through as they are.
        val amount = thisItem.amount.toStringWithTwoDigits()
        val dateLong = thisItem.dateLong
        val trackingKey = thisItem.trackingKey
        val bank = thisItem.bank

        // The new fragment is stored in the activity's detailFragment and replaces any earlier
        // one. The argument keys are Spanish words, and renaming a key breaks any reader that
        // still uses the old one.
        activity.detailFragment = TransferRecordDetailFragment().apply {
            this.arguments = Bundle().apply {
                putString("beneficiario", beneficiary)
                putString("cuenta", accountNumber)
                putString("concepto", concept)
                putString("referencia", reference)
                putString("monto", amount)
                putString("fecha", dateLong)
                putString("clave", trackingKey)
                putString("banco", bank)
            }
        }

        // Shown through the activity's support fragment manager under the tag
        // TransferRecordsFragment.
        activity.detailFragment.show(
            activity.supportFragmentManager,
            "TransferRecordsFragment"
        )
    }
}
