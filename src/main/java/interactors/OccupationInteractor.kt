package interactors

import repositories.OccupationRepository

/** The onboarding step that handles the occupation. */
class OccupationInteractor(val repository: OccupationRepository)
