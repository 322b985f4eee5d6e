package app.registry

import app.data.storage.RegistrationService

/**
 * Wraps the gateway privately; with no members, callers cannot reach it.
 */
class VerificationGatewayHolder(private val gateway: RegistrationService)
