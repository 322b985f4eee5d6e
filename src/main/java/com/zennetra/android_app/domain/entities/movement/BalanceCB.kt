/*
 * Groups five balance figures, including purchasing power, each defaulting to 0.0 when omitted.
 */
package com.zennetra.android_app.domain.entities.movement

data class BalanceCB (
        val balanceInvestment: Double = 0.0,
        val balanceWithdrawals:Double= 0.0,
        val balanceGoals:Double = 0.0,
        val balancePending:Double= 0.0,
        val purchasingPower:Double=0.0
)
