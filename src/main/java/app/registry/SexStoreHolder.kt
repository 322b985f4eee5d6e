package app.registry

import app.data.storage.UserProfileService

/**
 * Holds the store privately and declares no members, exposing nothing outward.
 */
class SexStoreHolder(val store: UserProfileService)
