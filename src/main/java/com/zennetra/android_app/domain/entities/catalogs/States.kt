/*
 * Gson-mapped wrapper for a JSON "states" list, null when the field is missing.
 */
package com.zennetra.android_app.domain.entities.catalogs

import com.google.gson.annotations.SerializedName

data class States(
    @SerializedName("states")
    val states: List<State>? = null
)
