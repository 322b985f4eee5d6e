package interactors

import repositories.UserDataRepository

/** The onboarding step that handles the tax information. */
class TaxInfoInteractor(val repository: UserDataRepository)
