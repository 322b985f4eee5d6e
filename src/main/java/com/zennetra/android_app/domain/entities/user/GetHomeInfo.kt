/*
 * Holds the home screen data decoded with kotlinx.serialization, as plain values plus lists of
 * CompanyFollow, an alert and a blocker.
 */
package com.zennetra.android_app.domain.entities.user

import androidx.annotation.Keep
import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes, giving zero, false or
 * null.
 */
@Serializable
@Keep
data class GetHomeInfo(
    val step: Int = 0,
    val hasPortfolio: Boolean = false,
    val buyingPower: Double = 0.0,
    val orderRetentionRate: Double = 0.0,
    val investmentBalance: Double = 0.0,
    val variationPct: Double = 0.0,
    val withVariation: List<CompanyFollow>? = null,
    val favoriteCompanies: List<CompanyFollow>? = null,
    val alert: AlertHomeData? = null,
    val homeBlocker: HomeBlocker? = null
)
