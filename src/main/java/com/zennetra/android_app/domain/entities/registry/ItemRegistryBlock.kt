/*
 * Holds the signup_allowed flag, which ItemRegistryBlockJsonAdapter reads and writes, and which
 * defaults to false when the key is absent.
 */
package com.zennetra.android_app.domain.entities.registry

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemRegistryBlock(
    @Json(name = "signup_allowed")
    val signUpAllowed: Boolean = false
)
