package interactors

import repositories.SignUpRepository

/** The onboarding step that handles the sign-up data. */
class SignUpInteractor(val repository: SignUpRepository)
