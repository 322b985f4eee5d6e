package usecases

import repositories.OccupationRepository

/** Reads the occupations catalogue. */
class GetOccupations(val repository: OccupationRepository)
