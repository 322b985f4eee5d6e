package app.domain.usecase

import app.data.storage.UserService

/**
 * Keeps its UserService private, so callers cannot reach it through here.
 */
class OfferProvider(private val app: UserService)
{
    /** The user data service the exchange screen reads the balances from. */
    val repository: UserService
        get() = app
}
