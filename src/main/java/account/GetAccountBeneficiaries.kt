package account

import interactor.AccountRepository

/** Reads the beneficiaries of the user's account. */
class GetAccountBeneficiaries(val repository: AccountRepository)
