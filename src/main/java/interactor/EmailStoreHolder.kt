package interactor

import app.data.storage.OccupationService

/** The registry's personal-data step's holder of the occupations catalogue. */
class EmailStoreHolder(val repository: OccupationService)
