package account

import interactor.AccountRepository

/** Reads the status of the user's account. */
class GetAccountStatus(val repository: AccountRepository)
