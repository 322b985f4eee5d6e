package app.resource.holders

import app.data.storage.UserService

/**
 * Holds a UserService, exposed read-only through the public userService property.
 */
class UserResourceHolder(val userService: UserService)
