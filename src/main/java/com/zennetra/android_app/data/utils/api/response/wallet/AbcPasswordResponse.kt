/*
 * Wallet password reply with optional status and message, plus an onboarding status that defaults
 * to 0.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AbcPasswordResponse(
    @Json(name = "status") val status: String? = null,
    @Json(name = "message") val message: String? = null,
    @SerializedName("wallet_onboarding_status") private val walletOnBoardingStatus: Int = 0,
) {
    /**
     * Exposes the private onboarding status; the Moshi adapter's toJson reads it through this
     * getter.
     */
    fun getWalletOnBoardingStatus(): Int = walletOnBoardingStatus
}
