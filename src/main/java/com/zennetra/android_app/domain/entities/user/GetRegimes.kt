/*
 * Holds an optional, Serializable list of Country entries that starts empty.
 */
package com.zennetra.android_app.domain.entities.user

import com.zennetra.android_app.domain.entities.catalogs.Country
import java.io.Serializable

data class GetRegimes (
    val data: ArrayList<Country>? = arrayListOf()
): Serializable
