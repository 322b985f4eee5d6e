/*
 * Holds one trading notification read from JSON, each property mapped from its snake_case key;
 * absent strings default to empty and an absent company to null.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemNotificationResponse(
    @Json(name = "account") val account: String = "",
    @Json(name = "event_type") val eventType: String = "",
    @Json(name = "order_id") val orderId: String = "",
    @Json(name = "message") val message: String = "",
    @Json(name = "timestamp") val timestamp: String = "",
    @Json(name = "company") val company: ItemNotificationCompanyResponse? = null
)
