package interactors

import repositories.BeneficiaryRepository

/** The onboarding step that handles the trading beneficiaries. */
class BeneficiaryInteractor(val repository: BeneficiaryRepository)
