/*
 * Serializable country catalogue entry whose toString yields only its name.
 */
package com.zennetra.android_app.domain.entities.catalogs

import java.io.Serializable

data class Country(val id: String, val name: String) : Serializable {
    override fun toString(): String = name
}
