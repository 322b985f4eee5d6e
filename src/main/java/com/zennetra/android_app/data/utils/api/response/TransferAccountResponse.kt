/*
 * Models one transfer account entry as sent by the API, with Spanish JSON keys mapped to English
 * properties and defaults for every field. toTransferAccount turns it into the domain
 * TransferAccount.
 */
package com.zennetra.android_app.data.utils.api.response

import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.transfer.TransferAccount
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * TRANSFER ACCOUNT RESPONSE
 */
@JsonClass(generateAdapter = true)
data class TransferAccountResponse(
    @Json(name = "nombre")
    val name: String = "",
    @Json(name = "cuenta")
    val account: String? = null,
    @Json(name = "banco")
    val bank: String = "",
    @Json(name = "wallet_provider")
    val walletProvider: Int? = 0,
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "avatar")
    val avatar: String? = null,
    @Json(name = "interaction")
    val hasInteractions: Boolean = false,
    @Json(name = "interaction_records_length")
    val interactionTimes: Int = 0,
    @Json(name = "favorito")
    val isFavorite: Boolean = false
) {

    /**
     * MÉTODO PARA CONVERTIR AL OBJETO TransferAccount
     */
    fun toTransferAccount(
        isCreateAccount: Boolean,
    ): TransferAccount {
        // The account has its spaces removed, so "12 34 56" becomes "123456" and null becomes "".
        // A null wallet provider stays null, and any other id goes through WalletProvider.fromId.
        // isFavorite comes from the isCreateAccount argument, not from the favorito field, and
        // date is not carried over.
        return TransferAccount(
            name = this.name,
            bankId = this.bank,
            account = (this.account ?: "").replace(" ", ""),
            walletProvider = this.walletProvider?.let { WalletProvider.fromId(it) },
            profilePic = this.avatar,
            withInteractions = this.hasInteractions,
            interactions = this.interactionTimes,
            isFavorite = isCreateAccount
        )
    }

}
