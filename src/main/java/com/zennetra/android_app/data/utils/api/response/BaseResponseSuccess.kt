package com.zennetra.android_app.data.utils.api.response

import moshi.Json
import moshi.JsonClass

/**
 * Open so BaseResponse can extend it; both fields start as null.
 */
@JsonClass(generateAdapter = true)
open class BaseResponseSuccess {
    @Json(name = "message")
    val message: String? = null

    @Json(name = "success")
    val success: Boolean? = null
}
