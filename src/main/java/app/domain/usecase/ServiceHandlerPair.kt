/*
 * Bundles a SessionStatusService and a RegistrationService as two public read-only properties.
 */
package app.domain.usecase

import app.data.storage.RegistrationService
import app.data.storage.SessionStatusService

class ServiceHandlerPair(
    val handler: SessionStatusService,
    val service: RegistrationService
)
