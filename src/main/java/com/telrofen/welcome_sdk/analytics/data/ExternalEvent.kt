/*
 * Pairs an event with an optional data map and gives them value equality, with the event compared
 * by reference and the map by contents.
 */
package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.Event

/**
 * Event data structure
 * @property event [Event]
 * @property data associated with the event
 */
class ExternalEvent(
    val event: Event,
    val data: HashMap<String, Any>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExternalEvent) return false

        if (event !== other.event) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = event.hashCode()
        // A null map hashes as 0, the same as an empty map, so these two events share a hash
        // although equals tells them apart.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "ExternalEvent(event=$event, data=$data)"
}
