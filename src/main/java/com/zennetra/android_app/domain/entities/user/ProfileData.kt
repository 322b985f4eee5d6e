/*
 * Bundles a user's profile: contact details, name parts, birth date, occupation, picture, address,
 * card view and boost settings.
 */
package com.zennetra.android_app.domain.entities.user

import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.boost.Boost
import com.zennetra.android_app.domain.entities.card.Card

/**
 * Email, phone, picture, address, boostActive and boostInfo can be reassigned; only profilePic may
 * be null.
 */
data class ProfileData(
    var email: String,
    var phone: String,
    val cardView : Card.View,
    val fullName: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val birthDate: String,
    val occupation: String,
    var profilePic: String?,
    var address: Address,
    val boostAccess: Boolean,
    var boostActive: Boolean,
    var boostInfo: Boost,
    )
