package com.zennetra.android_app.domain.entities.movement

/**
 * One page of account movements with the account balances sent beside it. A response without
 * balances keeps the BalanceCB defaults.
 */
data class MovementDataCb(
    val movements: MutableList<MovementCB>? = arrayListOf(),
    val balance: BalanceCB = BalanceCB()
)
