/*
 * Body for charging a card: card id, Double amount and device session id, all required, with a
 * generated Moshi adapter.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeCardRequest(
    @Json(name = "id_card") val idCard: String,
    @Json(name = "amount") val amount: Double,
    @Json(name = "device_session_id") val deviceSessionId: String
)
