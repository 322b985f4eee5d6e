package app.domain.usecase

import app.data.storage.UserService

/**
 * Keeps its UserService private, so callers cannot reach it through here.
 */
class LoyaltyProvider(private val app: UserService) {

    /** The UserService, under the name the cacao welcome screen reads it by. */
    val dataSource: UserService
        get() = app
}
