/*
 * Holds a wallet account reply read from JSON. Every field has a default, so a key missing from
 * the payload becomes an empty string or 0 instead of an error.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The last field has only a Gson name, so Moshi's key for it is the property name
 * walletOnBoardingStatus.
 */
@JsonClass(generateAdapter = true)
data class AccountWalletResponse(
    @Json(name = "status") val status: String = "",
    @Json(name = "idAccount") val idAccount: String = "",
    @Json(name = "clabe") val clabe: String = "",
    @Json(name = "prn") val prn: String = "",

    @Json(name = "idClient") val idClient: String = "",
    @Json(name = "code") val code: String = "",

    @SerializedName("wallet_onboarding_status")
    val walletOnBoardingStatus: Int = 0
)
