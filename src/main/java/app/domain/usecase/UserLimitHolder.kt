package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service that serves the user's limits. */
class UserLimitHolder(val userService: UserService)
