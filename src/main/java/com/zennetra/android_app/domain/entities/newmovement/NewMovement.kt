package com.zennetra.android_app.domain.entities.newmovement

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys; input may omit isHead and dateTitle, which have
 * defaults.
 */
@Serializable
data class NewMovement
    (
    val id: String,
    val name: String,
    val concept: String,
    val date: String,
    val amount: String,
    val currency: String,
    val has_ticket: Boolean,
    val movement_type: String,
    val dollar_price: Double,
    val quantity_dollars: Double,
    var isHead: Boolean = false,
    var dateTitle: String = ""
)
