package app.model.wrap

import app.data.storage.BeneficiaryService

/**
 * Wraps the BeneficiaryService that beneficiary addresses are read and saved through; the
 * reference cannot be reassigned after construction.
 */
class BeneficiaryAddressHolder(val contactService: BeneficiaryService)
