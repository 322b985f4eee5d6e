/*
 * Holds the identity record inside a CURP response, as Moshi maps it from snake_case JSON keys.
 * When a key is missing, the non-null string fields default to empty and renapoValid defaults to
 * false. Only curp, nationality and probationDocument may be null.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCurpDataResponse(
    @Json(name = "curp") val curp: String? = null,
    @Json(name = "sex") val sex: String = "",
    @Json(name = "nationality") val nationality: String? = null,
    @Json(name = "renapo_valid") val renapoValid: Boolean = false,
    @Json(name = "names") val names: String = "",
    @Json(name = "paternal_surname") val paternalSurname: String = "",
    @Json(name = "mothers_maiden_name") val mothersMaidenName: String = "",
    @Json(name = "birthdate") val birthdate: String = "",
    @Json(name = "entity_birth") val entityBirth: String = "",
    @Json(name = "probation_document") val probationDocument: String? = null,
)
