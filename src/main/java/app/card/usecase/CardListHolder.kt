package app.card.usecase

import app.data.storage.PhysicalCardService

/**
 * Only exposes the given PhysicalCardService; adds no behavior of its own.
 */
class CardListHolder(val repository: PhysicalCardService)
