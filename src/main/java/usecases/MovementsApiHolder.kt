package usecases

import app.data.storage.MovementService
import app.data.storage.UserService

/** Holds the movement and user services that the movement list reads through. */
class MovementsApiHolder(val movementService: MovementService, val userService: UserService)
