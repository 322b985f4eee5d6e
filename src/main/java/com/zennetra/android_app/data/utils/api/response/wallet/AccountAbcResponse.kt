/*
 * Two nullable strings, status and reference, both defaulting to null.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountAbcResponse(
    @Json(name = "status") val status: String? = null,
    @Json(name = "reference") val reference: String? = null,
)
