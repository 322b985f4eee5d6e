/*
 * Holds a geolocation consent flag, coordinates as strings and device details, serialized under
 * snake_case JSON names.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only consent, latitude and longitude are required; consentType defaults to "all" when omitted.
 */
@JsonClass(generateAdapter = true)
open class ConsentGeolocationRequest(
    @Json(name = "consent")
    val consent: Boolean,

    @Json(name = "so_device")
    val soDevice: String = "",

    @Json(name = "version_app")
    val versionApp: String = "",

    @Json(name = "model_device")
    val modelDevice: String = "",

    @Json(name = "latitude")
    val latitude: String,

    @Json(name = "longitude")
    val longitude: String,


    @Json(name = "consent_type")
    val consentType: String = "all",
)
