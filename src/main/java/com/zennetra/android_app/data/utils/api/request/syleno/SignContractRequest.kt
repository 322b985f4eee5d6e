/*
 * Request body holding only the session identifier, serialized under the session_id key.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignContractRequest(
    @Json(name = "session_id")
    val sessionId: String,
)
