package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service for the user menu's resources, like the resource holders. */
class UserMenuResourceHolder(val resource: UserService)
