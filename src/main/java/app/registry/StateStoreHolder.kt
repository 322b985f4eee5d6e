package app.registry

import app.data.storage.UserProfileService

/**
 * Keeps the store private; no members are declared to use it.
 */
class StateStoreHolder(private val store: UserProfileService)
{
    /** The profile store, under the name the password step reads the account email by. */
    val repository: UserProfileService
        get() = store
}
