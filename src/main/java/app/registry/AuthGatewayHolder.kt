/*
 * Wraps a RegistrationService and exposes it publicly as gateway.
 */
package app.registry

import app.data.storage.RegistrationService

class AuthGatewayHolder(val gateway: RegistrationService)
