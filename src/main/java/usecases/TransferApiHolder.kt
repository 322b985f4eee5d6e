package usecases

import app.data.storage.TransferService
import app.data.storage.MovementService
import app.data.storage.UserService
import app.data.storage.SessionStatusService

/** Holds the services a transfer goes through: transfers, movements, user and session state. */
class TransferApiHolder(val transferService: TransferService, val movementService: MovementService, val userService: UserService, val sessionService: SessionStatusService)
