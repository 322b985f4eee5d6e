/*
 * Moshi-decoded movement list converted into the domain MovementDataCb by copying each
 * MovementResponse field by field into a MovementCB.
 */
package com.zennetra.android_app.data.utils.api.response.movements

import com.zennetra.android_app.domain.entities.movement.MovementCB
import com.zennetra.android_app.domain.entities.movement.MovementDataCb
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovementDataResponseCb(
    @Json(name = "movements")
    val movements: List<MovementResponse>? = arrayListOf()
) {
    /**
     * Every field keeps its name except name, which feeds the _name parameter. A null movements
     * list gives a null result list rather than an empty one, and an empty list gives an empty
     * mutable list.
     */
    fun toMovementDataCb() = MovementDataCb(
        movements = movements?.map {
            MovementCB(
                id = it.id,
                _name = it.name,
                concept = it.concept,
                date = it.date,
                dollarPrice = it.dollarPrice,
                quantityDollars = it.quantityDollars,
                issuerName = it.issuerName,
                issuerAccount = it.issuerAccount,
                issuerBank = it.issuerBank,
                amount = it.amount,
                clabe = it.clabe,
                trackingClave = it.trackingClave
            )
        }?.toMutableList()
    )
}
