/*
 * Carries 21 string fields decoded from one JSON object, covering names, birth data, contact
 * details, a postal address and identity-document data. The object is built by
 * InfoResponseJsonAdapter and is read-only once created.
 */
package com.zennetra.android_app.data.utils.api.response.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is a non-null String, so a decoded object needs all 21 keys present with non-null
 * values. Three JSON names differ from the Kotlin names: gender_text, neighborhood_name and
 * type_of_id map to genderText, neighborhoodName and typeOfId.
 */
@JsonClass(generateAdapter = true)
data class InfoResponse(
    @Json(name = "paternalName")
    val paternalName: String,

    @Json(name = "maternalName")
    val maternalName: String,

    @Json(name = "firstName")
    val firstName: String,

    @Json(name = "birthDate")
    val birthDate: String,

    @Json(name = "birthPlace")
    val birthPlace: String,

    @Json(name = "gender")
    val gender: String,

    @Json(name = "gender_text")
    val genderText: String,

    @Json(name = "curp")
    val curp: String,

    @Json(name = "telephone")
    val telephone: String,

    @Json(name = "email")
    val email: String,

    @Json(name = "streetAddress")
    val streetAddress: String,

    @Json(name = "premise")
    val premise: String,

    @Json(name = "subPremise")
    val subPremise: String,

    @Json(name = "postalCode")
    val postalCode: String,

    @Json(name = "neighborhood")
    val neighborhood: String,

    @Json(name = "neighborhood_name")
    val neighborhoodName: String,

    @Json(name = "numberId")
    val numberId: String,

    @Json(name = "dateExpeditionNumberId")
    val dateExpeditionNumberId: String,

    @Json(name = "dateExpirationNumberId")
    val dateExpirationNumberId: String,

    @Json(name = "rfc")
    val rfc: String,

    @Json(name = "type_of_id")
    val typeOfId: String
)
