/*
 * Like ConcentRequest, with an extra boolean, consentTermsAndConditions, whose JSON key is
 * terms_and_conditions_consent rather than a snake_case copy of the property name.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConcentTermsRequest(
    @Json(name = "consent") val consent: Boolean,
    @Json(name = "terms_and_conditions_consent") val consentTermsAndConditions: Boolean,
    @Json(name = "so_device") val soDevice: String,
    @Json(name = "version_app") val versionApp: String,
    @Json(name = "model_device") val modelDevice: String
)
