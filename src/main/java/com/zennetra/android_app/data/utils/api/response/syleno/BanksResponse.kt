/*
 * Holds a status flag, message and bank list read from JSON; an absent banks key yields an empty
 * list.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BanksResponse(
    @Json(name = "success") val success: Boolean? = false,
    @Json(name = "message") val message: String? = "",
    @Json(name = "banks") val banks: List<BankItem>? = ArrayList(),
)
