package usecases

import repositories.BeneficiaryRepository

/** Lists the trading beneficiaries. */
class GetBeneficiaries(val repository: BeneficiaryRepository)
