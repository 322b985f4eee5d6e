package com.zennetra.android_app.data.utils.api.response.catalogs

import rn.k_2
import rn.m_2

/**
 * There are no defaults here, so both id and name must appear in the JSON.
 */
@m_2(generateAdapter = true)
data class CountryResponse(
    @k_2(name = "id") val id: String,
    @k_2(name = "name") val name: String
)
