package account

import interactor.AccountRepository

/** Reads the movements of the user's account. */
class GetAccountMovements(val repository: AccountRepository)
