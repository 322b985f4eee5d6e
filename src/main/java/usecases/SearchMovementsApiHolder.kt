package usecases

import app.data.storage.MovementService

/** Holds the movement service that movement searches read through. */
class SearchMovementsApiHolder(val movementService: MovementService)
