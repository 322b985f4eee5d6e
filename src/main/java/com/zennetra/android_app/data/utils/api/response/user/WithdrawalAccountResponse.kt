/*
 * Models a withdrawal-account JSON object in which every field is nullable and has a declared
 * default. It maps that object into the domain WithdrawalAccount.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawalAccountResponse(
    @Json(name = "clabe") val clabe: String? = "",
    @Json(name = "status") val status: String? = "",
    @Json(name = "bank_code") val bankCode: String? = "",
    @Json(name = "bank_bin") val bankBin: String? = "",
    @Json(name = "bank_name") val bankName: String? = "",
) {
    /**
     * A present JSON null survives decoding as null, since defaults cover only missing keys. This
     * mapping turns such nulls into empty strings for the domain type.
     */
    fun toWithdrawalAccount(): WithdrawalAccount {
        return WithdrawalAccount(
            clabe = clabe ?: "",
            status = status ?: "",
            bankCode = bankCode ?: "",
            bankBin = bankBin ?: "",
            bankName = bankName ?: ""
        )
    }
}
