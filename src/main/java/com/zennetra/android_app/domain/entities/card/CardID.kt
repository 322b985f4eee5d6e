/*
 * Serializable, mutable card record; every field is a nullable string that defaults to null, so
 * any of them may be absent.
 */
package com.zennetra.android_app.domain.entities.card

import kotlinx.serialization.Serializable

@Serializable
data class CardID(
    var type: String? = null,
    var lastDigits: String? = null,
    var cardId: String? = null,
    var sessionId: String? = null,
    var expirationDate: String? = null,
    var name: String? = null,
    var status: String? = null,
)
