package app.domain.usecase

import app.data.storage.RegistrationService
import app.data.storage.UserService

/**
 * Both services stay private; callers cannot reach them through this object.
 */
class ServiceAppPair(
    private val service: RegistrationService,
    private val app: UserService
)
