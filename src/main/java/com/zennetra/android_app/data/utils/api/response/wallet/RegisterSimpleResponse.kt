/*
 * Holds the message, walletId and clientId strings of a registration reply, plus an onboarding
 * status number that defaults to 0 and is read only through getWalletOnBoardingStatus.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterSimpleResponse(@Json(name = "message") val message: String,
                                  @Json(name = "walletId") val walletId: String,
                                  @Json(name = "clientId") val clientId: String,
                                  @SerializedName("wallet_onboarding_status")
                                  private val walletOnBoardingStatus:Int=0) {
    fun getWalletOnBoardingStatus():Int = walletOnBoardingStatus
}
