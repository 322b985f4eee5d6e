package interactors

import repositories.SignUpRepository

/** The onboarding step that handles the phone. */
class PhoneInteractor(val repository: SignUpRepository)
