/*
 * Country list reply: message and success are required constructor arguments, while data falls
 * back to an empty list; the class implements java.io.Serializable.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.data.utils.api.response.catalogs.CountryResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GetCountriesResponse(
    @Json(name = "message")
    val message: String,
    @Json(name = "success")
    val success: Boolean,
    @Json(name = "data")
    val data: List<CountryResponse> = listOf()
): Serializable
