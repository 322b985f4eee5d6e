/*
 * Mutable result of an order attempt, with every field defaulting empty.
 */
package com.zennetra.android_app.domain.entities.trading

data class SuccessOrder(
    var success: Boolean = false,
    var message: String = "",
    var orderId: String = "",
)
