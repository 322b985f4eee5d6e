/*
 * Holds a card record read from JSON, where keys such as "brand", "card_number" and "holder_name"
 * map onto differently named properties; every property is nullable and defaults to null.
 */
package com.zennetra.android_app.data.utils.api.response.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditCardResponse (
    @Json(name = "brand") val type: String? = null,
    @Json(name = "card_number") val lastDigits: String? = null,
    @Json(name = "id_card") val cardId: String? = null,
    val sessionId: String? = null,
    @Json(name = "expiration_month") val expirationMonth: String? = null,
    @Json(name = "expiration_year") val expirationYear: String? = null,
    @Json(name = "holder_name") val name: String? = null,
    @Json(name = "status") val status: String? = null,
)
