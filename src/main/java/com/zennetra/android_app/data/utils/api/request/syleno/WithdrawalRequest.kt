/*
 * Withdrawal request with the amount as a Double and coordinates as strings. Every property is
 * required, and Serializable lets instances pass through Java object serialization.
 */
package com.zennetra.android_app.data.utils.api.request.syleno

import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WithdrawalRequest(

    @param:Json(name = "amount")
    val amount: Double,

    @param:Json(name = "clabe")
    val clabe: String,

    @param:Json(name = "bank")
    val bank: String,

    @param:Json(name = "concept")
    val concept: String,

    @param:Json(name = "latitude")
    val latitude: String,

    @param:Json(name = "longitude")
    val longitude: String,
) : Serializable
