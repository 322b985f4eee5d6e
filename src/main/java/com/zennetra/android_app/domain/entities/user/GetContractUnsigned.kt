/*
 * Pairs a success flag with an unsigned string; both have defaults.
 */
package com.zennetra.android_app.domain.entities.user

data class GetContractUnsigned(
    var success: Boolean = false,
    var unsigned: String = "",
)
