package app.transfer

import app.data.storage.TransferService
import app.data.storage.UserService

/** Holds the transfer service together with the user's data that a transfer needs. */
class TransferRepositoryHolder(val repository: TransferService, val formState: UserService)
