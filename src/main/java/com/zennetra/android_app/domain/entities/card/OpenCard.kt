/*
 * Mutable pair of card status and type strings, each defaulting to empty.
 */
package com.zennetra.android_app.domain.entities.card

data class OpenCard(
    var status: String = "",
    var type: String = ""
)
