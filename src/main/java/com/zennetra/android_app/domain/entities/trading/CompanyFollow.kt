/*
 * A followed company's symbol, name and optional logo, with price and percentage mutable after
 * creation.
 */
package com.zennetra.android_app.domain.entities.trading

import kotlinx.serialization.Serializable

@Serializable
data class CompanyFollow(
    override val symbol: String,
    val id: String,
    val logoUrl: String? = null,
    val name: String,
    var percentage: Double,
    var price: Double
) : BaseCompany
