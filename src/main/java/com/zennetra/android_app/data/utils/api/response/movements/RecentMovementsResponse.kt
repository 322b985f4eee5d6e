/*
 * Holds the balance, safe-to-spend amount, latest movements and graph points of a movements
 * summary.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so a missing key falls back to zero or an empty list.
 */
@JsonClass(generateAdapter = true)
class RecentMovementsResponse(
    val balance: Double = 0.0,
    @Json(name = "safe_to_spend")
    val safeToSpend: Double = 0.0,
    @Json(name = "last_movements")
    val lastMovements: List<MovementInfoResponse> = emptyList(),
    @Json(name = "graph")
    val graphItems: List<GraphItemResponse> = emptyList(),
)
