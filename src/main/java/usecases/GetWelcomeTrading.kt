package usecases

import interactor.AccountRepository

/** Reads what the trading welcome screen shows for the user's account. */
class GetWelcomeTrading(val repository: AccountRepository)
