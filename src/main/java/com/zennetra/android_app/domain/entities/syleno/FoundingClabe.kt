/*
 * Serializable response carrying a success flag, a message and a CLABE with beneficiary, bank and
 * limit details. Every field has a default, so absent JSON keys decode as false or empty strings.
 */
package com.zennetra.android_app.domain.entities.syleno

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class FoundingClabe(
    var success: Boolean = false,
    var message: String = "",
    var beneficiary: String = "",
    var clabe: String = "",
    var bankCode: String = "",
    var bankName: String = "",
    var limitTitle: String = ""
)
