/*
 * Serializable transfer recipient that classifies its destination as a TransferType, checking the
 * bank id first and then the account number format.
 */
package com.zennetra.android_app.domain.entities.transfer

import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.utils.ValidationUtils2
import kotlinx.serialization.Serializable

@Serializable
data class TransferAccount(
    val name: String,
    val bankId: String,
    val account: String,
    val walletProvider: WalletProvider?,
    val profilePic: String?,
    val withInteractions: Boolean,
    val interactions: Int,
    val isFavorite: Boolean
) {
    // Flink accounts are recognised by bank id, external ones by the format of the account number
    fun getTransferType(): TransferType {
        // Checked first, so accounts at this bank are FLINKER whatever their number format.
        if (bankId == "FLINK"){
            return TransferType.FLINKER
        }
        if (ValidationUtils2.cardRegex.matches(account)) return TransferType.CARD
        // Reached only after the card pattern fails, so a number matching both patterns is CARD.
        if (ValidationUtils2.clabeRegex.matches(account)) return TransferType.CLABE
        return TransferType.NA
    }
}
