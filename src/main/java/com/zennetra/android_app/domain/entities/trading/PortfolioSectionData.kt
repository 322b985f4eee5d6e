/*
 * Holds the text of a portfolio section's data.
 */
package com.zennetra.android_app.domain.entities.trading

data class PortfolioSectionData(
    val text: String = ""
)
