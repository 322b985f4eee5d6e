package account

import interactor.AccountRepository

/** Reads the balance of the user's account. */
class GetAccountBalance(val repository: AccountRepository)
