package usecases

import interactor.AccountRepository

/** Reads the user's trading account. */
class GetAccount(val repository: AccountRepository)
