package com.zennetra.android_app.data.utils.api.response

import moshi.Json
import moshi.JsonClass

/**
 * T itself is non-null; a missing or null "data" gives data == null.
 */
@JsonClass(generateAdapter = true)
data class BaseResponse<T : Any>(
    @Json(name = "data")
    val data: T? = null
) : BaseResponseSuccess()
