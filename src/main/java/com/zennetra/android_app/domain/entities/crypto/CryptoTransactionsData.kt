/*
 * Plain value for one crypto transaction; only its description can be reassigned.
 */
package com.zennetra.android_app.domain.entities.crypto

import java.util.Date

data class CryptoTransactionsData(
    val id: String,
    var description: String,
    val date: Date,
    val amount: Double
)
