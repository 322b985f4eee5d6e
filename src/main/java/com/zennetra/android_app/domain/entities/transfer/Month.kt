/*
 * Holds a month's name, year and number, all as strings that default to empty.
 */
package com.zennetra.android_app.domain.entities.transfer

data class Month(
    var month: String = "",
    var year: String = "",
    var monthNumber: String = ""
)
