/*
 * Describes a single company as decoded from JSON, with string fields and boolean flags.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing string keys become empty strings and following becomes false, but allowBuy, allowSell
 * and allowFractional default to true, so an object that omits them permits all three.
 */
@JsonClass(generateAdapter = true)
data class CompanyDetailResponse(
    @Json(name = "id")
    val id: String = "",

    @Json(name = "symbol")
    val symbol: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "title")
    val title: String = "",

    @Json(name = "image")
    val image: String = "",

    @Json(name = "description")
    val description: String = "",

    @Json(name = "text_color")
    val textColor: String = "",

    @Json(name = "background_color")
    val backgroundColor: String = "",

    @Json(name = "following")
    val following: Boolean = false,

    @Json(name = "allow_buy")
    val allowBuy: Boolean = true,

    @Json(name = "allow_sell")
    val allowSell: Boolean = true,

    @Json(name = "allow_fractional")
    val allowFractional: Boolean = true
)
