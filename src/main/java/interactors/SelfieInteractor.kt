package interactors

import repositories.DocumentRepository

/** The onboarding step that handles the selfie. */
class SelfieInteractor(val repository: DocumentRepository)
