/*
 * Carries the curp string and renapo_valid flag of a JSON reply; omitted keys keep false and an
 * empty string.
 */
package com.zennetra.android_app.data.utils.api.response.registry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurpResponse(
    @Json(name = "renapo_valid") val renapoValid: Boolean = false,
    @Json(name = "curp") val curp: String = "",
)
