/*
 * Pairs a numeric amount with a name, defaulting to 0.0 and an empty string.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphItemResponse(
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "name") val name: String = "")
