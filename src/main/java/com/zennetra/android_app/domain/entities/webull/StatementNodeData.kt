/*
 * Serializable node holding an Int row plus title and subtitle; defaults are 0 and empty strings.
 */
package com.zennetra.android_app.domain.entities.webull

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StatementNodeData(
    var row: Int = 0,
    var title: String = "",
    var subtitle: String = "",
) : Serializable
