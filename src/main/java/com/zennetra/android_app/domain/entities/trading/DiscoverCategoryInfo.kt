/*
 * Serializable bundle of one discover section, equity and ETF category lists, announcements and an
 * alert.
 */
package com.zennetra.android_app.domain.entities.trading

import com.zennetra.android_app.domain.entities.crypto.CategoryAnnouncements
import com.zennetra.android_app.domain.entities.user.AlertHomeData
import kotlinx.serialization.Serializable

/**
 * All four properties default to null, so decoding accepts input that omits any of them.
 */
@Serializable
data class DiscoverCategoryInfo(
    val discover: Discover? = null,
    val categories: DiscoverCategoryList? = null,
    val announcements: List<CategoryAnnouncements>? = null,
    val alert: AlertHomeData? = null
)
