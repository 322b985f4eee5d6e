/*
 * Holds a budget's on/off status, start date text and its list of categories.
 */
package com.zennetra.android_app.domain.entities.card

data class Budget(
    var status: Boolean = false,
    var startDate: String = "",
    var categories: List<Category> = mutableListOf()
)
