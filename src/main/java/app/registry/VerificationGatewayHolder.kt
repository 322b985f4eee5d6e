package app.registry

import app.data.storage.RegistrationService
import app.data.storage.UserProfileService

/**
 * Wraps the gateway privately; with no members, callers cannot reach it.
 */
class VerificationGatewayHolder(private val gateway: RegistrationService, val store: UserProfileService)
