package app.verification

import app.domain.repository.TermsRepository

/**
 * Holds the terms repository through which the terms are accepted.
 */
class AcceptTermsUseCase(val termsRepository: TermsRepository)
