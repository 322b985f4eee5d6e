/*
 * Generic envelope whose optional data payload sits beside the inherited message and success
 * fields.
 */
package com.zennetra.android_app.data.utils.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseResponse<T : Any>(
    @Json(name = "data")
    val data: T? = null
) : BaseResponseSuccess()
