/*
 * Holds the fields of a dynamic screen as decoded from JSON, with each missing key falling back to
 * an empty string, null or false, and turns them into the domain DynamicScreen.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.zennetra.android_app.domain.entities.DynamicScreen
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Response class for Dynamic Screen
@JsonClass(generateAdapter = true)
data class DynamicScreenResponse(
    @Json(name = "icon") val cardIconUrl: String? = null,
    @Json(name = "header") val cardHeader: String = "",
    @Json(name = "description") val cardDescription: String = "",
    @Json(name = "title") val title: String = "",
    @Json(name = "info") val info: String = "",
    @Json(name = "image") val imageUrl: String? = null,
    @Json(name = "success_btn") val successButton: String = "",
    @Json(name = "close_btn") val closeButton: String = "",
    @Json(name = "arrow") val showArrow: Boolean = false,
) {
    /**
     * Copies every field unchanged and keeps only the id of the given action, so the action object
     * itself is not held by the result.
     */
    fun toDynamicScreen(action: DynamicScreen.Action) = DynamicScreen(
        cardIconUrl = cardIconUrl,
        cardHeader = cardHeader,
        cardDescription = cardDescription,
        title = title,
        info = info,
        imageUrl = imageUrl,
        successButton = successButton,
        closeButton = closeButton,
        showArrow = showArrow,
        _action = action.id
    )
}
