package com.zennetra.android_app.domain.entities.trading

/**
 * A related company as listed under a company's detail: its symbol, the id used to follow it and
 * its logo address.
 */
data class SimpleCompany(
    override val symbol: String,
    val followId: Int,
    val image: String
) : BaseCompany
