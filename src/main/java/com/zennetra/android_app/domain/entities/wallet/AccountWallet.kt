/*
 * Immutable wallet account record whose fields all have defaults, so it can be built with no
 * arguments.
 */
package com.zennetra.android_app.domain.entities.wallet

data class AccountWallet(
    val status: String = "",
    val idAccount: String = "",
    val clabe: String = "",
    val prn: String = "",
    val idClient: String = "",
    val code: String="",
    val walletOnBoardingStatus: Int = 0
)
