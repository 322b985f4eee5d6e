/*
 * Holds one movement record decoded from JSON, with each property mapped to a snake_case key.
 * Every property has a default, so an object that lacks any of these keys still decodes.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovementResponse(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "concept") val concept: String = "",
    @Json(name = "date") val date: String = "",
    @Json(name = "dollar_price") val dollarPrice: Double = 0.0,
    @Json(name = "quantity_dollars") val quantityDollars: Double = 0.0,
    @Json(name = "issuer_name") val issuerName: String = "",
    @Json(name = "issuer_account") val issuerAccount: String = "",
    @Json(name = "issuer_bank") val issuerBank: String = "",
    @Json(name = "amount") val amount: String = "",
    @Json(name = "clabe") val clabe: String = "",
    @Json(name = "tracking_clave") val trackingClave: String = ""
)
