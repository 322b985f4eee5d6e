/*
 * Immutable record of one physical card design: its color, image, orientation, availability and
 * accompanying message.
 */
package com.zennetra.android_app.domain.entities.card

data class PhysicalCardOption(
    val id: String,
    val color: Int,
    val orientation: Orientation,
    val available: Boolean,
    val image: String,
    val message: String
) {
    enum class Orientation {
        HORIZONTAL, VERTICAL
    }
}
