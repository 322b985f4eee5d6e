/*
 * Moshi-decoded page of movements, with next and previous page links and a row total, mapped into
 * the domain MovementData.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.zennetra.android_app.domain.entities.movement.MovementData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovementDataResponse(
    @Json(name = "movements")
    val movements: List<MovementInfoResponse>? = arrayListOf(),
    @Json(name = "next")
    val next: String? = null,
    @Json(name = "previous")
    val previous: String? = null,
    @Json(name = "total_rows")
    val totalRows: Int? = 0
) {
    /**
     * A null movements list stays null. Otherwise each item goes through toMovement into a new
     * mutable list, and the paging fields are copied unchanged.
     */
    fun toMovementData() = MovementData(
        movements = movements?.map { it.toMovement() }?.toMutableList(),
        next = next,
        previous = previous,
        totalRows = totalRows
    )
}
