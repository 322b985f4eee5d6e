package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service from which the company detail screen reads the account balances. */
class WatchlistRepository(val userService: UserService)
