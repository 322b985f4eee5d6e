/*
 * Holds the address fields found in the data object of GetAddressFlinkResponse; each one defaults
 * to an empty string when its key is missing.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAddressFlinkDataResponse(
    @Json(name = "street") val street: String = "",
    @Json(name = "cp") val cp: String = "",
    @Json(name = "state") val state: String = "",
    @Json(name = "city") val city: String = "",
    @Json(name = "colony") val colony: String = "",
    @Json(name = "ext_num") val extNum: String = "",
    @Json(name = "int_nu") val intNum: String = "",
)
