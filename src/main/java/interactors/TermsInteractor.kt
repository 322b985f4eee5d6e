package interactors

import repositories.TermsRepository

/** The onboarding step that handles the accepted terms. */
class TermsInteractor(val repository: TermsRepository)
