package app.domain.models

import app.data.storage.UserService

/**
 * Holds the shared UserService as its only dependency.
 */
class ClientUseCase(private val repository: UserService)
{
    /** The shared UserService, read by the trading welcome's onboarding status request. */
    val userService: UserService
        get() = repository
}
