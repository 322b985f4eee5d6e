/*
 * Holds a nullable status and reference, each defaulting to an empty string when omitted.
 */
package com.zennetra.android_app.domain.entities.wallet

data class AccountAbc(
    val status: String? = "",
    val reference:String? = ""
)
