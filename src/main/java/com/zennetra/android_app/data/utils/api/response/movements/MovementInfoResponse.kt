/*
 * Holds one movement summary as received from the API. Every property has a default, so an absent
 * key becomes an empty string, 0.0 or null, and toMovement converts the result into the domain
 * Movement.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import app.format.toTitleCase
import com.zennetra.android_app.domain.entities.movement.Movement
import com.zennetra.android_app.utils.parseDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MovementInfoResponse(
    val id: String = "",
    val name: String = "",
    val shop: String = "",
    val image: String? = null,
    val amount: Double = 0.0,
    @Json(name = "application_date") val applicationDate: String = "",
    val category: String = "",
    @Json(name = "movement_type") val movementType: String = "",
) {

    /**
     * The name is lowercased before toTitleCase. A date that parseDate(true) cannot parse becomes
     * the current time through Date(). The category and type strings go through each enum's
     * fromId.
     */
    fun toMovement(): Movement {
        return Movement(
                id = this.id,
                name = this.name.lowercase().toTitleCase(),
                shop = this.shop,
                image = this.image,
                amount = this.amount,
                applicationDate = this.applicationDate.parseDate(true) ?: Date(),
                category = Movement.Category.fromId(this.category),
                type = Movement.Type.fromId(this.movementType)
        )
    }
}
