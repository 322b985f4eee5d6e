package com.zennetra.android_app.domain.entities.movement

import java.util.Date

/**
 * Display values of one movement. withAuthorization tells whether a ticket can be requested.
 */
data class MovementDetail(
    val name: String,
    val shop: String,
    val amount: Double,
    val applicationDate: Date,
    val category: Movement.Category,
    val type: Movement.Type,
    val bankDescription: String,
    val withAuthorization: Boolean,
    val shopTotal: Double,
    val shopAverage: Double,
    val shopTimes: Int
) {
    /** The shop field holds the shop's image address when there is one. */
    val withShopImage: Boolean
        get() = shop.isNotBlank()

    /** Up to two initials of the name, for the avatar. */
    val initials: String
        get() = name.split(" ").filter { it.isNotBlank() }.take(2)
            .joinToString("") { it.first().uppercase() }
}
