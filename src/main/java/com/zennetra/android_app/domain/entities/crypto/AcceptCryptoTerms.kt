/*
 * Serializable response with a success flag, a message and an optional url; every field has a
 * default, so absent keys still decode.
 */
package com.zennetra.android_app.domain.entities.crypto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AcceptCryptoTerms(

    var success: Boolean = false,

    var message: String = "",

    var url :String? = null,
)
