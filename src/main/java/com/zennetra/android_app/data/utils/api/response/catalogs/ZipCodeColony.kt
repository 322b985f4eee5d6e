package com.zennetra.android_app.data.utils.api.response.catalogs

import rn.k_2
import rn.m_2

/**
 * Every field defaults to empty, so any key may be absent, but none may be null.
 */
@m_2(generateAdapter = true)
data class ZipCodeColony(
   @k_2(name = "cp") val zipCode: String = "",
    @k_2(name = "colonia") val colony: String = "",
   @k_2(name = "municipio") val municipality: String = "",
   @k_2(name = "estado") val state: String = "",
   @k_2(name = "ciudad") val city: String = ""
)
