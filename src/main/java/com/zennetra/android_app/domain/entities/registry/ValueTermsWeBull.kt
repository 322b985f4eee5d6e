/*
 * One linked terms entry: identifier, display name and URL, all defaulting to empty.
 */
package com.zennetra.android_app.domain.entities.registry

data class ValueTermsWeBull(
    val id: String = "",
    val name: String = "",
    val url: String = "",
)
