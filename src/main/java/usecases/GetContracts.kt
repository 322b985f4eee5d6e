package usecases

import repositories.TermsRepository

/** Reads the trading contracts the user signs. */
class GetContracts(val repository: TermsRepository)
