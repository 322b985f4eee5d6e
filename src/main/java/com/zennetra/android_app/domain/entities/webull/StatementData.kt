/*
 * Serializable pair of statement id and date, both defaulting to empty strings.
 */
package com.zennetra.android_app.domain.entities.webull

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StatementData(
    var id: String = "",
    var date: String = "",
) : Serializable
