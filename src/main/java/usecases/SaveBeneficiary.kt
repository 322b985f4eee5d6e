package usecases

import repositories.BeneficiaryRepository

/** Saves a trading beneficiary. */
class SaveBeneficiary(val repository: BeneficiaryRepository)
