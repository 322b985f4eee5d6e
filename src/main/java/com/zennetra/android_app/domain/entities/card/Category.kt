/*
 * Serializable, mutable category holding amount, budget and spent totals; every field has a
 * default, so it can be built without arguments.
 */
package com.zennetra.android_app.domain.entities.card

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    var name: String = "",
    var type: String = "",
    var amount: Double = 0.0,
    var budget: Double = 0.0,
    var spent: Double = 0.0
)
