package account

import interactor.AccountRepository

/** Validates the data of the user's account. */
class ValidateAccountData(val repository: AccountRepository)
