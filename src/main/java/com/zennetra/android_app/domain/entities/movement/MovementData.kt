/*
 * Groups a nullable Movement list with nullable next, previous and row-count fields.
 */
package com.zennetra.android_app.domain.entities.movement

data class MovementData(
    val movements: List<Movement>? = ArrayList(),
    val next: String? = "",
    val previous: String? = "",
    val totalRows: Int? = 0,
)
