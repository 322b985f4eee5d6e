/*
 * Maps one boost as the API sends it onto the domain Boost. Moshi fills each property from the
 * JSON key in its @Json annotation, and any missing key takes the declared default. toBoost then
 * renames the fields and flattens the nested progress info into a goal and a progress value.
 */
package com.zennetra.android_app.data.utils.api.response

import android.util.Patterns
import com.zennetra.android_app.domain.entities.boost.Boost
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoostResponse(
    @Json(name = "id") val id: String = "",
    @Json(name = "company") val company: String = "",
    @Json(name = "title_short") val titleShort: String = "",
    @Json(name = "title_long") val titleLong: String = "",
    @Json(name = "logo") val logo: String? = null,
    @Json(name = "days_left") val daysLeft: Int = 0,
    @Json(name = "days_left_str") val daysLeftStr: String = "0 días",
    @Json(name = "validity_hours") val validityHours: String = "Válido por 00:00:00 horas",
    @Json(name = "conditions") val conditions: List<String> = emptyList(),
    @Json(name = "usable") val usable: Boolean = false,
    @Json(name = "preconditions") val preconditions: List<String> = emptyList(),
    @Json(name = "pbar") val pbar: ProgressInfo = ProgressInfo(),
) {
    /**
     * Copies each property across unchanged except logo, and reads activationGoal and
     * activationProgress out of pbar. A null logo stays null, because takeIf on a null receiver
     * can only return null.
     */
    fun toBoost() =
        Boost(
            id = id,
            brand = company,
            promo = titleShort,
            title = titleLong,
            // Only a valid web URL is kept as logo
            logoURL = logo.takeIf { Patterns.WEB_URL.matcher(logo ?: "").matches() },
            duration = daysLeft,
            durationLabel = daysLeftStr,
            _conditions = conditions,
            validityHours = validityHours,
            activable = usable,
            _activationConditions = preconditions,
            activationGoal = pbar.goal,
            activationProgress = pbar.progress,
        )
}
