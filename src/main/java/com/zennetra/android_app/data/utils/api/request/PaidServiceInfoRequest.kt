/*
 * Request body holding a list of field entries under campos and a password, both optional with
 * defaults.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaidServiceInfoRequest(
    @Json(name = "campos") val fields: List<PaidServiceRequest>? = null,
    @Json(name = "password") val password: String? = ""
)
