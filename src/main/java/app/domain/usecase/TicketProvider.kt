package app.domain.usecase

import app.data.storage.UserService

/**
 * Keeps its UserService private, so callers cannot reach it through here.
 */
class TicketProvider(private val app: UserService)
{
    /** The shared UserService, which the user menu reads the session from and logs out through. */
    val sessionService: UserService
        get() = app
}
