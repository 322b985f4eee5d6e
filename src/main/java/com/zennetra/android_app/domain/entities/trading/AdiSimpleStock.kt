/*
 * Mutable stock entry implementing BaseCompany's symbol, plus id, name, logo URL and selection
 * flag.
 */
package com.zennetra.android_app.domain.entities.trading

data class AdiSimpleStock(
    override var symbol: String,
    var id: String,
    var name: String = "",
    var logoUrl: String = "",
    var isSelected: Boolean = false,
): BaseCompany
