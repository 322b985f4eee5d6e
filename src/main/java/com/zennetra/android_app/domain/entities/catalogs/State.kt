package com.zennetra.android_app.domain.entities.catalogs

import java.io.Serializable

/**
 * A state of a country's catalogue. Like Country, toString returns only the name.
 */
data class State(val id: String, val name: String) : Serializable {
    override fun toString(): String = name
}
