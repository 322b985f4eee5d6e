package interactors

import repositories.BankRepository

/** The onboarding step that handles the user's bank account. */
class BankAccountInteractor(val repository: BankRepository)
