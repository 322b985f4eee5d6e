package usecases

import app.data.storage.TransferService
import app.data.storage.UserService

/** Holds the transfer and user services that a withdrawal goes through. */
class WithdrawalApiHolder(val transferService: TransferService, val userService: UserService)
