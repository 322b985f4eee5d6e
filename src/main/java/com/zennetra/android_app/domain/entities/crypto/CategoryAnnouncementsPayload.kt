/*
 * Serializable payload holding a version_id and an image string, both required since neither has a
 * default.
 */
package com.zennetra.android_app.domain.entities.crypto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CategoryAnnouncementsPayload(
    var version_id: String,
    var image: String
)
