package com.zennetra.android_app.data.utils.api.response.identity

import com.zennetra.android_app.data.utils.api.response.BaseResponseSuccess
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Representa la respuesta del backend para un paso exitoso en el flujo de identidad.
 *
 * @property step El paso en el flujo de verificación de identidad.
 * @property flowType El tipo de flujo de verificación.
 */
@JsonClass(generateAdapter = true)
data class IdentityResponse(
    @Json(name = "step")
    val step: Int = 0,

    @Json(name = "flow_type")
    val flowType: Int = 0
) : BaseResponseSuccess()
