/*
 * Wraps one mutable integer amount, compared and hashed by its current value.
 */
package com.zennetra.android_app.domain.entities.inside

data class StockList(var amount: Int)
