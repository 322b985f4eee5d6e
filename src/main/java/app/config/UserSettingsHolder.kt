package app.config

import app.data.storage.SessionStatusService

/**
 * Holds the session status service and adds no behavior of its own.
 */
class UserSettingsHolder(@JvmField val settings: SessionStatusService)
