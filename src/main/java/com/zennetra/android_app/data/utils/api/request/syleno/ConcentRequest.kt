/*
 * Carries a consent flag together with the soDevice, versionApp and modelDevice strings, sent
 * under snake_case JSON keys.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConcentRequest(
    @Json(name = "consent") val consent: Boolean,
    @Json(name = "so_device") val soDevice: String,
    @Json(name = "version_app") val versionApp: String,
    @Json(name = "model_device") val modelDevice: String
)
