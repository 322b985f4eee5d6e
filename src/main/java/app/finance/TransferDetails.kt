/*
 * Holds the data for one transfer as read-only properties: amount, transfer type, beneficiary,
 * account, bank id, concept, reference, tracking key and an already formatted date string.
 */
package app.finance

import com.zennetra.android_app.domain.entities.transfer.TransferType

class TransferDetails(amount: Double, transferType: TransferType, beneficiary: String, account: String, bankId: String, concept: String, reference: String, trackingKey: String, formattedDate: String) {
    val amount = amount
    val type = transferType
    val beneficiary = beneficiary
    val account = account
    val bankId = bankId
    val concept = concept
    val reference = reference
    val trackingKey = trackingKey
    val formattedDate = formattedDate
}
