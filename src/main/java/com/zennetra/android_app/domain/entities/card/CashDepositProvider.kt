/*
 * Immutable cash deposit provider record; all six fields are required.
 */
package com.zennetra.android_app.domain.entities.card

data class CashDepositProvider(
    val name: String,
    val img: String,
    val idCode: String,
    val color: String,
    val type: String,
    val new: Boolean
)
