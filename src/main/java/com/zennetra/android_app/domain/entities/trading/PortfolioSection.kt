/*
 * Pairs a section title with optional data; both have defaults.
 */
package com.zennetra.android_app.domain.entities.trading

data class PortfolioSection(
    val title: String = "",
    val info: PortfolioSectionData? = null //Data sections
)
