/*
 * Occupation catalogue entry whose toString yields only its name, never the id.
 */
package com.zennetra.android_app.domain.entities.catalogs

data class Occupation(val id: String, val name: String) {
    override fun toString(): String = name
}
