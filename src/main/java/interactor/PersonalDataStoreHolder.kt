package interactor

import app.data.storage.UserProfileService

/** Holds the user's profile store, where the personal-data step keeps what the user typed. */
class PersonalDataStoreHolder(val store: UserProfileService)
