/*
 * Serializable announcement pairing a type string with a nullable payload of version id and image.
 */
package com.zennetra.android_app.domain.entities.crypto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CategoryAnnouncements(
    var type : String,

    var payload: CategoryAnnouncementsPayload?
)
