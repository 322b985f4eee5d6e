package account

import interactor.AccountRepository

/** Updates the settings of the user's account. */
class UpdateAccountSettings(val repository: AccountRepository)
