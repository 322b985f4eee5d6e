package usecases

import app.data.storage.UserService

/** Holds the user service that movement searches read the account from. */
class SearchMovementsSupportApiHolder(val userService: UserService)
