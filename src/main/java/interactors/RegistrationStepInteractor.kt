package interactors

import repositories.SignUpRepository

/** The onboarding step that handles the current registration step. */
class RegistrationStepInteractor(val repository: SignUpRepository)
