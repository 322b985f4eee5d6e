package usecases

import app.data.storage.MovementService
import app.data.storage.UserService

/** Holds the movement and user services that a movement's detail reads through. */
class MovementDetailsApiHolder(val movementService: MovementService, val userService: UserService)
