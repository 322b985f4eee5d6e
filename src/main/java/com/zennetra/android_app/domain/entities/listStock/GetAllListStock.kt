/*
 * Holds a success flag, a message and a nullable list of CreateListStockData; data defaults to
 * null, not to an empty list.
 */
package com.zennetra.android_app.domain.entities.listStock

data class GetAllListStock(
    var success: Boolean = false,
    var message: String = "",
    var data: List<CreateListStockData>? = null,
)
