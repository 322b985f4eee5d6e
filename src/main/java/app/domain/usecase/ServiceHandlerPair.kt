package app.domain.usecase

import app.data.storage.RegistrationService
import app.data.storage.SessionStatusService

/**
 * Both services stay private; callers cannot reach them through this object.
 */
class ServiceHandlerPair(
    private val handler: SessionStatusService,
    private val service: RegistrationService
)
