package account

import interactor.AccountRepository

/** Updates the profile of the user's account. */
class UpdateAccountProfile(val repository: AccountRepository)
