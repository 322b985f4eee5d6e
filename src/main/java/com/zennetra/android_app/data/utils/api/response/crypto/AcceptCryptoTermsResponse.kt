package com.zennetra.android_app.data.utils.api.response.crypto

import rn.k_2
import rn.m_2

/**
 * Only url accepts null; success and message fall back to false and empty when absent.
 */
@m_2(generateAdapter = true)
data class AcceptCryptoTermsResponse(
    @k_2(name = "success") val success: Boolean = false,
    @k_2(name = "message") val message: String = "",
    @k_2(name = "url") val url: String? = null
)
