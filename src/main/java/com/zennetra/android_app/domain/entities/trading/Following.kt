/*
 * Mutable holder of followed ItemFollowing entries, two boolean flags, a row count and nullable
 * next and previous strings.
 */
package com.zennetra.android_app.domain.entities.trading

data class Following (
    var companies: List<ItemFollowing>? = null,
    var isAllowed: Boolean = false,
    var isMarketOpen: Boolean = false,
    var totalRows: Int = 0,
    var next: String? = null,
    var previous: String? = null,
)
