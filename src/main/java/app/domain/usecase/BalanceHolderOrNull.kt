package app.domain.usecase

import app.data.storage.UserService

/** Holds the user service for the balance, registered apart from BalanceProvider. */
class BalanceHolderOrNull(private val app: UserService)
