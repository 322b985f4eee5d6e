/*
 * Holds one stock list's name, icon, company count and companies; as a Java Serializable, each
 * CompanyFollow in it must be serializable too.
 */
package com.zennetra.android_app.domain.entities.listStock

import com.zennetra.android_app.domain.entities.trading.CompanyFollow
import java.io.Serializable

data class GetAllListStockData(
        var id: Int = 0,
        var name: String = "",
        var totalCompanies: Int = 0,
        val icon: String = "",
        val companies: List<CompanyFollow> = arrayListOf(),
) : Serializable
