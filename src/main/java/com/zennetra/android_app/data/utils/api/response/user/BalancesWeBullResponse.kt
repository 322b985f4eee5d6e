/*
 * Models a balance reply: a success flag, a message and two amounts under snake_case keys, falling
 * back to false, empty or 0.0.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalancesWeBullResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "buying_power") val buyingPower: Double = 0.0,
    @Json(name = "available_withdrawal") val availableWithdrawal: Double = 0.0
)
