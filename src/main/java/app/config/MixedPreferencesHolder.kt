package app.config

import app.data.storage.SessionStatusService
import app.data.storage.UserService

/**
 * Holds both services together and adds no behavior of its own.
 */
class MixedPreferencesHolder(
    @JvmField val settings: SessionStatusService,
    @JvmField val repository: UserService
)
