package app.layout

import app.data.storage.UserService

/**
 * The layout settings repositoryModule registers as a singleton; it holds the UserService its
 * definition hands it.
 */
class LayoutSettings(val userService: UserService)
