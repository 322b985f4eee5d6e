/*
 * Mutable pair of integer list id and string company id.
 */
package com.zennetra.android_app.domain.entities.inside

data class ItemOnDeleteListHome(
    var idCustomList: Int,
    var idCompany: String
)
