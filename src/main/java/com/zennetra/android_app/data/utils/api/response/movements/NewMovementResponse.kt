/*
 * Wraps the Movement items that the JSON carries under "movements".
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewMovementResponse(
    @Json(name = "movements") val movement: List<Movement>
)
