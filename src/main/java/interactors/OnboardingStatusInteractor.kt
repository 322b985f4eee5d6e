package interactors

import repositories.SignUpRepository

/** The onboarding step that handles the onboarding status. */
class OnboardingStatusInteractor(val repository: SignUpRepository)
