package account

import interactor.AccountRepository

/** Verifies the identity of the account holder. */
class VerifyAccountIdentity(val repository: AccountRepository)
