package interactors

import repositories.SignUpRepository

/** The onboarding step that handles the password. */
class PasswordInteractor(val repository: SignUpRepository)
