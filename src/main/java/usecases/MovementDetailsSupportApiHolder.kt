package usecases

import app.data.storage.MovementService
import app.data.storage.SessionStatusService

/** Holds the movement service and session state that the detail's support actions read through. */
class MovementDetailsSupportApiHolder(val movementService: MovementService, val sessionService: SessionStatusService)
