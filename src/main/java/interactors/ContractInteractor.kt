package interactors

import repositories.TermsRepository

/** The onboarding step that handles the trading contract. */
class ContractInteractor(val repository: TermsRepository)
