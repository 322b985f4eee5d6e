/*
 * Models one movement record read from JSON and copies it into the domain NewMovement type. The
 * JSON key concept lands in the property conceptM.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.zennetra.android_app.domain.entities.newmovement.NewMovement
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Movement(
    @Json(name = "id") val id: String = "",
    @Json(name = "name") val name: String = "",
    @Json(name = "concept") val conceptM: String = "",
    @Json(name = "date") val date: String = "",
    @Json(name = "amount") val amount: String = "",
    @Json(name = "currency") val currency: String = "",
    @Json(name = "has_ticket") val has_ticket: Boolean = false,
    @Json(name = "movement_type") val movement_type: String = "",
    @Json(name = "dollar_price") val dollar_price: Double = 0.0,
    @Json(name = "quantity_dollars") val quantity_dollars: Double = 0.0
) {
    /**
     * Passes all ten properties positionally, so the mapping relies on NewMovement's parameter
     * order. Six of them are Strings, so a swap among those would still compile.
     */
    fun toNewMovement(): NewMovement {
        return NewMovement(id, name, conceptM, date, amount, currency, has_ticket, movement_type, dollar_price, quantity_dollars)
    }
}
