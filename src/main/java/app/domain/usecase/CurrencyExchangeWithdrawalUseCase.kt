package app.domain.usecase

import app.data.storage.UserService

/**
 * Holds the UserService through which a currency exchange is paid out; it is registered on its own
 * in the welcome module and nothing reads it yet.
 */
class CurrencyExchangeWithdrawalUseCase(val repository: UserService)
