/*
 * Mutable serializable withdrawal account holding a CLABE, a status and bank identifiers.
 */
package com.zennetra.android_app.domain.entities.syleno

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalAccount (
    var clabe:String,
    var status:String,
    var bankCode:String,
    var bankBin:String,
    var bankName:String
    )
