package com.zennetra.android_app.data.utils.api.response.crypto

import rn.k_2
import rn.m_2

/**
 * message and type default to empty, and the two box fields may be null.
 */
@m_2(generateAdapter = true)
data class CryptoAlertResponse(
    @k_2(name = "message") val message: String = "",
    @k_2(name = "type") val type: String = "",
    @k_2(name = "boxTittle") val boxTittle: String? = null,
    @k_2(name = "boxButton") val boxButton: String? = null
)
