/*
 * Holds two status strings read from JSON, each an empty string when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContractStatusResponse(
    @Json(name = "clabe_status") val clabeStatus: String? = "",
    @Json(name = "name_status") val nameStatus: String? = "",
)
