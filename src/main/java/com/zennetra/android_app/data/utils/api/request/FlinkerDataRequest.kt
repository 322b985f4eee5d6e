/*
 * Carries a person's names, birth data, contact, address and ID document fields to the API as one
 * JSON object serialized with Moshi, each property under a key equal to its name. The birth and ID
 * document dates are Ints and the telephone is a Long, so they go out as JSON numbers. Only rfc
 * may be null, and its default lets constructor callers omit it; every other field is required.
 */
package com.zennetra.android_app.data.utils.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlinkerDataRequest(
    @Json(name = "paternalName") val paternalName: String,
    @Json(name = "maternalName") val maternalName: String,
    @Json(name = "firstName") val firstName: String,
    @Json(name = "birthDate") val birthDate: Int,
    @Json(name = "birthPlace") val birthPlace: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "curp") val curp: String,
    @Json(name = "telephone") val telephone: Long,
    @Json(name = "email") val email: String,
    @Json(name = "streetAddress") val streetAddress: String,
    @Json(name = "premise") val premise: String,
    @Json(name = "subPremise") val subPremise: String,
    @Json(name = "postalCode") val postalCode: String,
    @Json(name = "neighborhood") val neighborhood: String,
    @Json(name = "numberId") val numberId: String,
    @Json(name = "dateExpeditionNumberId") val dateExpeditionNumberId: Int,
    @Json(name = "dateExpirationNumberId") val dateExpirationNumberId: Int,
    @Json(name = "rfc") val rfc: String? = null,
    @Json(name = "idSign") val idSign: String,
    @Json(name = "referenceCurp") val referenceCurp: String,
    @Json(name = "referenceBlacklist") val referenceBlacklist: String,
)
