/*
 * Wraps a success flag, a message and nullable CreateListStockData, which stays null unless set.
 */
package com.zennetra.android_app.domain.entities.listStock

data class CreateListStock(
    var success: Boolean = false,
    var message: String = "",
    var data: CreateListStockData? = null,
)
