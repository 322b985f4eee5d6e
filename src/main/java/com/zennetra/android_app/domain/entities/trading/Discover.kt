/*
 * Carries one discover entry for kotlinx.serialization.
 */
package com.zennetra.android_app.domain.entities.trading

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys still decode; trades becomes zero.
 */
@Serializable
data class Discover(
    val title: String? = null,
    val subtitle: String? = null,
    val colored_text: String? = null,
    val image: String? = null,
    val icon: String? = null,
    val trades: Int = 0,
    val titleSuperscript: List<List<Int>>? = null,
    val description: String? = null
)
