package account

import interactor.AccountRepository

/** Reads the limits of the user's account. */
class GetAccountLimits(val repository: AccountRepository)
