package com.zennetra.android_app.data.utils.api.response.identity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Respuesta del servicio de verificación de correo electrónico.
 */
@JsonClass(generateAdapter = true)
data class EmailVerifyServiceResponse(
    @Json(name = "message") val message: String = ""
)
