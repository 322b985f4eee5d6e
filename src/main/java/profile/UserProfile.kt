package profile

import com.zennetra.android_app.domain.entities.user.UserProfileData

/**
 * The signed-in user's profile: account data and profile data together.
 */
typealias UserProfile = UserProfileData
