package app.transfer

import app.data.storage.TransferService

/**
 * Wraps one TransferService so it can travel under its own type.
 */
class WalletRepositoryHolder(val repository: TransferService)
