package com.zennetra.android_app.domain.entities.newmovement

import kotlinx.serialization.SerialName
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
    @SerialName("isHead") var head: Boolean = false,
    @SerialName("dateTitle") var title: String = ""
) {
    /** Whether this item opens a day: it then shows the day title. */
    var isHead: Boolean
        @JvmName("isHeadItem") get() = head
        @JvmName("setHeadItem") set(value) { head = value }

    /** The day title shown above a head item. */
    var dateTitle: String
        get() = title
        set(value) { title = value }
}
