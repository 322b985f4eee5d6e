/*
 * Bundles a UserData with its ProfileData so both travel together as one read-only value.
 */
package com.zennetra.android_app.domain.entities.user

data class UserProfileData(
    val user: UserData,
    val profile: ProfileData
)
