/*
 * Holds fourteen string fields, each mapped by @Json to a snake_case key and defaulting to an
 * empty string; @JsonClass(generateAdapter = true) asks Moshi for a generated adapter.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The empty-string defaults apply only to keys absent from the JSON, because
 * GetMiraTorDataResponseJsonAdapter throws on an explicit null.
 */
@JsonClass(generateAdapter = true)
data class GetMiraTorDataResponse(
  @Json(name = "first_name") val firstName: String = "",
  @Json(name = "middle_name") val middleName: String = "",
  @Json(name = "last_name") val lastName: String = "",
  @Json(name = "country_code") val countryCode: String = "",
  @Json(name = "mobile_phone") val mobilePhone: String = "",
  @Json(name = "postal_code") val postalCode: String = "",
  @Json(name = "country") val country: String = "",
  @Json(name = "state") val state: String = "",
  @Json(name = "city") val city: String = "",
  @Json(name = "locality") val locality: String = "",
  @Json(name = "street") val street: String = "",
  @Json(name = "num_ext") val numExt: String = "",
  @Json(name = "num_int") val numInt: String = "",
  @Json(name = "relationship") val relationship: String = "",
) {
}
