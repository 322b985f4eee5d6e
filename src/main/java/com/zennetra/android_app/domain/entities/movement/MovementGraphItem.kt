package com.zennetra.android_app.domain.entities.movement

/**
 * One bar of the recent-movements chart: its position in the response, the preformatted amount and
 * the (at most two-word) name.
 */
data class MovementGraphItem(
    val index: Int,
    val amount: String,
    val name: String
)
