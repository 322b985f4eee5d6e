package app.movements.usecase

import app.data.storage.MovementService

/** Holds the movement service MovementsApiHolderDefinition hands it. */
class MovementsApiHolder(val movementService: MovementService)
