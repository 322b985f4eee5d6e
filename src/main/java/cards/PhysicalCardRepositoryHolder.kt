package cards

import app.data.storage.PhysicalCardService

/** Holds the physical card service DependentServiceProvider hands it. */
class PhysicalCardRepositoryHolder(val service: PhysicalCardService)
