/*
 * Enumerates the time ranges, each with an id, a filter key, two simplify deltas, a title that is
 * var and so can be reassigned at runtime, and three element limits.
 */
package com.zennetra.android_app.domain.entities

enum class Period(
    val id: String,
    val filter: String,
    val simplifiyDelta: Int,
    val expandedSimplifyDelta: Int,
    var title: String,
    val detailedMaxElements: Int,
    val simplifiedMaxElements: Int,
    val expandedMaxElements: Int
) {
    DAY("day", "by_day", 10, 10, "Hoy", 331, 39, 390),
    /**
     * Only DAY sets real element limits; every other constant carries -1 in all three.
     */
    WEEK("week", "by_week", 4, 2, "Última semana", -1, -1, -1),
    MONTH("month", "by_month", 2, 1, "Último mes", -1, -1, -1),
    THREE_MONTH("three_months", "by_three_months", 3, 1, "Último trimestre", -1, -1, -1),
    YEAR("year", "by_year", 7, 5, "Último año", -1, -1, -1)
}
