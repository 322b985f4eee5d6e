package account

import interactor.AccountRepository

/** Reads the profile of the user's account. */
class GetAccountProfile(val repository: AccountRepository)
