/*
 * Open base for response envelopes, carrying an optional message and a success flag, both
 * initialized to null.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseResponseSuccess {
    @Json(name = "message")
    val message: String? = null

    @Json(name = "success")
    val success: Boolean? = null
}
