/*
 * Holds one beneficiary record read from JSON: names, birthday, phone, address, a percentage and a
 * flag for sharing the user's address. Moshi's generated adapter maps the snake_case keys onto
 * these mutable properties, and Serializable lets Java serialization carry the whole object.
 */
package com.zennetra.android_app.domain.entities.syleno

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GetAllBeneficiaryData(

    @Json(name = "name") var name: String = "",

    @Json(name = "first_last_name")
    var firstLastName: String = "",

    @Json(name = "second_last_name")
    var secondLastName: String = "",

    @Json(name = "birthday")
    var birthday: String = "",

    @Json(name = "country_code")
    var countryCode: String? = "+52",

    @Json(name = "mobile_phone")
    var mobilePhone: String = "",

    @Json(name = "postal_code")
    var postalCode: String = "",

    @Json(name = "state")
    var state: String = "",

    @Json(name = "city")
    var city: String = "",

    @Json(name = "locality")
    var locality: String = "",

    @Json(name = "num_ext")
    var numExt: String = "",

    @Json(name = "num_int")
    var numInt: String? = null,

    @Json(name = "street")
    var street: String = "",

    @Json(name = "references")
    var references: String? = "",

    @Json(name = "percentage")
    var percentage: Int = 0,

    @Json(name = "address_same_as_user")
    var addressSameAsUser: Boolean = false,

    @Json(name = "created_at")
    var createdAt: String = "",

    var key : Int? = null

) : Serializable
