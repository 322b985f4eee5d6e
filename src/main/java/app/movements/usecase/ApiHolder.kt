package app.movements.usecase

import app.data.storage.MovementService

/**
 * Holds the movement service only; declares no members of its own.
 */
class ApiHolder(val interior: MovementService)
