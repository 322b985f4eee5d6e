/*
 * Serializable stock list with a numeric id, name, icon, company count and nullable
 * CompanyListStock entries; totalCompanies is a separate field, not computed from companies.
 */
package com.zennetra.android_app.domain.entities.listStock

import java.io.Serializable

data class CreateListStockData(
    var id: Int = 0,
    var name: String = "",
    var totalCompanies: Int = 0,
    var icon: String = "",
    var companies: List<CompanyListStock>? = null,
) : Serializable
