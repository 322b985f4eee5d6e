/*
 * Decodes the JSON block flag into inBlacklists, which is false when the key is absent, on top of
 * BaseResponseSuccess.
 */
package com.zennetra.android_app.data.utils.api.response.identity

import com.zennetra.android_app.data.utils.api.response.BaseResponseSuccess
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BlacklistResponse(
    @Json(name = "block")
    val inBlacklists: Boolean = false
) : BaseResponseSuccess()
