/*
 * Models a reply with optional colored title and radio-button texts, a subtitle, a button title
 * and an optional list of ValuesTermsWeBullResponse entries, all defaulted.
 */
package com.zennetra.android_app.data.utils.api.response.registry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TermsWeBullResponse(
    @Json(name = "title") val title: TextColoredResponse? = null,
    @Json(name = "subtitle") val subtitle: String = "",
    @Json(name = "radio_button") val radioButton: TextColoredResponse? = null,
    @Json(name = "button_title") val buttonTitle: String = "",
    @Json(name = "values") val values: List<ValuesTermsWeBullResponse>? = null,
)
