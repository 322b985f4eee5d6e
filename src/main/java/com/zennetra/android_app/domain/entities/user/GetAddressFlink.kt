/*
 * Moshi response wrapper holding a success flag, a message and optional address data.
 */
package com.zennetra.android_app.domain.entities.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAddressFlink(
    var  success: Boolean = false,
    var  message: String = "",
    var  data: GetAddressFlinkData? = null
)
