package interactors

import repositories.SignUpRepository

/** The onboarding step that handles the e-mail. */
class EmailInteractor(val repository: SignUpRepository)
