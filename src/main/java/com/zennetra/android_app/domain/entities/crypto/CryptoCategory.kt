/*
 * Serializable category bundling an optional header, a CompanyFollow list, a terms-and-conditions
 * flag and a URL; every field has a default.
 */
package com.zennetra.android_app.domain.entities.crypto

import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import kotlinx.serialization.Serializable

@Serializable
data class CryptoCategory(
    var header:CryptoCategoryHeader?=null,
    val availableList:List<CompanyFollow>?=null,
    val termsAndConditions:Boolean=false,
    val url:String?=null,
)
