package interactors

import repositories.DocumentRepository

/** The onboarding step that handles the identity data. */
class IdentityInteractor(val repository: DocumentRepository)
