/*
 * A title and value pair; only the value may be reassigned.
 */
package com.zennetra.android_app.domain.entities.wallet

data class InfoUser(
    val title: String,
    var data: String
)
