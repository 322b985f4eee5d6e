/*
 * Card-opening payload pairing a token with a device session, sent as token_id and
 * device_session_id.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenCardRequest (
        @Json(name = "token_id")
        val tokenId: String,
        @Json(name = "device_session_id")
        val deviceSession: String,
)
