/*
 * Emoji entry with a title, an icon and an integer viewType tag; showEmoji defaults to true.
 */
package com.zennetra.android_app.domain.entities.listStock

data class EmojiData(
    var title: String = "",
    var icon: String = "",
    var viewType: Int = 0,
    var showEmoji: Boolean = true,
)
