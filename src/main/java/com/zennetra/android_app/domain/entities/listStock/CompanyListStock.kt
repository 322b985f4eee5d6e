/*
 * Serializable company entry; id, symbol, name and image all default to empty strings.
 */
package com.zennetra.android_app.domain.entities.listStock

import java.io.Serializable

data class CompanyListStock(
    var id: String = "",
    var symbol: String = "",
    var name: String = "",
    var image: String = "",
) : Serializable
