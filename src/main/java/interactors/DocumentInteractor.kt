package interactors

import repositories.DocumentRepository

/** The onboarding step that handles the identity documents. */
class DocumentInteractor(val repository: DocumentRepository)
