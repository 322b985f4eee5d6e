package app.domain.models

import app.data.storage.UserService

/**
 * Holds the shared UserService as its only dependency.
 */
class ProfileUseCase(private val repository: UserService)
{
    /** The shared UserService, read by the wallet onboarding view model. */
    val userService: UserService
        get() = repository
}
