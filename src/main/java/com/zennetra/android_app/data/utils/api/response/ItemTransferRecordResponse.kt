/*
 * Maps one transfer record from the API, and every field takes a default when its key is missing:
 * empty strings for text and 0.0 for amount. Dates arrive as plain strings in date, date_long and
 * date_short, and nothing here parses them.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemTransferRecordResponse(
    @Json(name = "id") val id: String = "",
    @Json(name = "beneficiary") val beneficiary: String = "",
    @Json(name = "bank") val bank: String = "",
    @Json(name = "account_type") val accountType: String = "",
    @Json(name = "account_number") val accountNumber: String = "",
    @Json(name = "concept") val concept: String = "",
    @Json(name = "status") val status: String = "",
    @Json(name = "date_long") val dateLong: String = "",
    @Json(name = "date_short") val dateShort: String = "",
    @Json(name = "tracking_key") val trackingKey: String = "",
    @Json(name = "reference") val reference: String = "",
    @Json(name = "type") val type: String = "",
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "date") val date: String = ""
)
