/*
 * Holds an account summary with portfolio value, interest and rate kept as strings.
 */
package com.zennetra.android_app.domain.entities.user

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to these defaults; explicit nulls stay null.
 */
@Serializable
data class AccountInfo(
    val success: Boolean? = false,
    val message: String? = "",

    val cb_portfolio_value: String? = "",

    val net_interest_mtd: String? = "",

    val last_rate: String? = "",

    val balance_pending: Double? = 0.0,

    val has_movements: Boolean? = false
)
