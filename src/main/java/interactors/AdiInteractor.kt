package interactors

import repositories.AdiRepository

/** The onboarding step that handles the additional data of a new trading user. */
class AdiInteractor(val repository: AdiRepository)
