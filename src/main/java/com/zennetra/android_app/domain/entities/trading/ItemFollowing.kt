/*
 * Mutable display record for one followable item, with follow and possession flags; every field
 * defaults to empty or false.
 */
package com.zennetra.android_app.domain.entities.trading

data class ItemFollowing(
    var id:String = "",
    var symbol: String = "",
    var name: String = "",
    var image: String = "",
    var description: String = "",
    var textColor: String = "",
    var backgroundColor: String = "",
    var isFollowing: Boolean = false,
    var isHasPossession: Boolean = false
)
