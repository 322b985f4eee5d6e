/*
 * Wraps a nullable Country list, empty by default, and is Java Serializable.
 */
package com.zennetra.android_app.domain.entities.user

import com.zennetra.android_app.domain.entities.catalogs.Country
import java.io.Serializable
import java.util.ArrayList

data class GetCountries (
    val data: ArrayList<Country>? = ArrayList()
): Serializable
