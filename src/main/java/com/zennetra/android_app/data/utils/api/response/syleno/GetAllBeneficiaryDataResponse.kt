/*
 * Holds one beneficiary record read from JSON: names, birthday, phone, address parts, a percentage
 * and a creation time. Moshi finds its adapter through the JsonClass annotation.
 */
package com.zennetra.android_app.data.utils.api.response.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defaults apply only to absent keys: a JSON null for country_code gives null, not +52, and a JSON
 * null for a non-null String fails parsing.
 */
@JsonClass(generateAdapter = true)
data class GetAllBeneficiaryDataResponse(
    @Json(name = "name")
    val name: String = "",
    @Json(name = "first_last_name")
    val firstLastName: String = "",
    @Json(name = "second_last_name")
    val secondLastName: String = "",
    @Json(name = "birthday")
    val birthday: String = "",
    @Json(name = "country_code")
    val countryCode: String? = "+52",
    @Json(name = "mobile_phone")
    val mobilePhone: String = "",
    @Json(name = "postal_code")
    val postalCode: String = "",
    @Json(name = "state")
    val state: String = "",
    @Json(name = "city")
    val city: String = "",
    @Json(name = "locality")
    val locality: String = "",
    @Json(name = "num_ext")
    val numExt: String = "",
    @Json(name = "num_int")
    val numInt: String? = null,
    @Json(name = "street")
    val street: String = "",
    @Json(name = "references")
    val references: String? = "",
    @Json(name = "percentage")
    val percentage: Int = 0,
    @Json(name = "address_same_as_user")
    val addressSameAsUser: Boolean = false,
    @Json(name = "created_at")
    val createdAt: String = ""
)
