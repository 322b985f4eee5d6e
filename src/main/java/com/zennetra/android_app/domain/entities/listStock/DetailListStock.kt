/*
 * Same envelope shape as CreateListStock, but carrying nullable DetailListStockData instead.
 */
package com.zennetra.android_app.domain.entities.listStock

data class DetailListStock(
    var success: Boolean = false,
    var message: String = "",
    var data: DetailListStockData? = null,
)
