package app.card.usecase

import app.data.storage.UserService

/**
 * Only exposes the given UserService; adds no behavior of its own.
 */
class AccountStateHolder(val store: UserService)
