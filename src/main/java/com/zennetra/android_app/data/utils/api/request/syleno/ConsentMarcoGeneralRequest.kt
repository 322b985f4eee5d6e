/*
 * Request body pairing a required consent flag with the app version, under snake_case JSON names.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentMarcoGeneralRequest(
    @Json(name = "consent")
    val consent: Boolean,

    @Json(name = "version_app")
    val versionApp: String
)
