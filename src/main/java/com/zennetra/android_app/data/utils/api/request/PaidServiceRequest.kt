/*
 * Describes one field entry of a paid-service request; sCampo, iLongitud and iClase are non-null
 * strings, the other four are nullable, and all default to empty.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaidServiceRequest(
    @Json(name = "sCampo") val sCampo: String = "",
    @Json(name = "sTipo") val sTipo: String? = "",
    @Json(name = "iLongitud") val iLongitud: String = "",
    @Json(name = "iClase") val iClase: String = "",
    @Json(name = "sValor") val sValor: String? = "",
    @Json(name = "tipoValor") val tipoValor: String? = "",
    @Json(name = "bEncriptado") val bEncriptado: String? = ""
)
