/*
 * Holds one stock position; only percentage is var, so it can change after construction.
 */
package com.zennetra.android_app.domain.entities.trading

data class CompanyStock(
    override val symbol: String,
    val id: String,
    val logoUrl: String,
    val name: String,
    val profit: Double,
    val stockAmount: Double,
    val price: Double,
    var percentage: Double
) : BaseCompany
