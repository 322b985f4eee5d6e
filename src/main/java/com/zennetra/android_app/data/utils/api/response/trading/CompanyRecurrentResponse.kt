/*
 * Moshi model for a company entry's display fields; every property is nullable and defaults to an
 * empty string when its key is absent from the JSON.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyRecurrentResponse(
    @Json(name = "id") val id: String? = "",
    @Json(name = "symbol") val symbol: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "image") val image: String? = "",
    @Json(name = "background_color") val backgroundColor: String? = "",
    @Json(name = "text_color") val textColor: String? = "",

    )
