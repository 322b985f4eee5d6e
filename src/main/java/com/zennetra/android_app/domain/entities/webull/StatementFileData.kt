/*
 * Serializable statement file entry with title, file and format strings, each defaulting to empty.
 */
package com.zennetra.android_app.domain.entities.webull

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StatementFileData(
    var title: String = "",
    var file: String = "",
    var format: String = "",
) : Serializable
