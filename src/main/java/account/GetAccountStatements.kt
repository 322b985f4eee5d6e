package account

import interactor.AccountRepository

/** Reads the statements of the user's account. */
class GetAccountStatements(val repository: AccountRepository)
