/*
 * Wraps a single non-null status string read from the JSON key status.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KycResponse(
    @Json(name = "status")
    val status: String,
)
