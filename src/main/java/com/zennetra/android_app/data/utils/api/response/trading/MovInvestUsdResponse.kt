package com.zennetra.android_app.data.utils.api.response.trading

import rn.Json
import rn.JsonClass

/**
 * movements has no default, so its key must be present.
 */
@JsonClass(generateAdapter = true)
data class MovInvestUsdResponse(
    @Json(name="movements") val movements: List<MovInvestUsdDataResponse>,
)
