/*
 * Holds two Double balance amounts, each defaulting to 0.0.
 */
package com.zennetra.android_app.domain.entities.user

data class BalancesWeBull(
    val buyingPower: Double = 0.0,
    val availableWithdrawal: Double = 0.0
)
