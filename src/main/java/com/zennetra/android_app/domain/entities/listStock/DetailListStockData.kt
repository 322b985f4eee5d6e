/*
 * Matches CreateListStockData field for field, except that its companies are CompanyFollow items
 * from the trading entities package; totalCompanies is its own field, not derived from the list.
 */
package com.zennetra.android_app.domain.entities.listStock

import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import java.io.Serializable

data class DetailListStockData(
    var id: Int = 0,
    var name: String = "",
    var totalCompanies: Int = 0,
    var icon: String = "",
    var companies: List<CompanyFollow>? = null,
) : Serializable
