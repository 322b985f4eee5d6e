package account

import interactor.AccountRepository

/** Reads the contracts of the user's account. */
class GetAccountContracts(val repository: AccountRepository)
