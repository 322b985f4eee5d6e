/*
 * Carries one postal-code entry with colony, municipality, state and city; each field defaults to
 * an empty string when its key is absent.
 */
package com.zennetra.android_app.data.utils.api.response.catalogs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZipCodeColony(
   @Json(name = "cp") val zipCode: String = "",
    @Json(name = "colonia") val colony: String = "",
   @Json(name = "municipio") val municipality: String = "",
   @Json(name = "estado") val state: String = "",
   @Json(name = "ciudad") val city: String = ""
)
