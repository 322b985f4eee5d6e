package app.movements.usecase

import app.data.storage.MovementService

/** The detail of one movement: the screen's action reads it through [repository] by its id. */
class GetMovementDetailUseCase(val repository: MovementService)
