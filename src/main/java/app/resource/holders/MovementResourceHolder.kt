package app.resource.holders

import app.data.storage.UserService

/**
 * Holds a UserService, exposed read-only through the public service property.
 */
class MovementResourceHolder(val service: UserService)
