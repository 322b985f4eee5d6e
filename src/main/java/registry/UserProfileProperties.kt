package registry

import app.data.storage.UserProfileService
import com.zennetra.android_app.domain.entities.Outcome

// Property forms of the UserProfileService getters, as the registry screens read them.

val UserProfileService.name: Outcome<List<String>?> get() = getName()

val UserProfileService.email: Outcome<String?> get() = getEmail()
