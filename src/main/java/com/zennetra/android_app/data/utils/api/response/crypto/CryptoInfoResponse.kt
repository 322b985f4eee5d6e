/*
 * Immutable model of a crypto info reply, decoded by CryptoInfoResponseJsonAdapter. Every property
 * has a default, so absent keys yield false, empty text, null parts and a 0.05 retention rate.
 */
package com.zennetra.android_app.data.utils.api.response.crypto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoInfoResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "message") val message: String = "",
    @Json(name = "details") val details: CryptoDetailResponse? = null,
    @Json(name = "position") val position: CryptoPositionResponse? = null,
    @Json(name = "alert") val alert: CryptoAlertResponse? = null,
    @Json(name = "crypto_order_retention_rate") val cryptoOrderRetentionRate: Double = 0.05,
)
