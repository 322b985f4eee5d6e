package app.card.usecase

import app.data.storage.PhysicalCardService

/**
 * Only exposes the PhysicalCardService the card picker reads its options from; adds no behavior
 * of its own.
 */
class PhysicalCardOptionsHolder(val repository: PhysicalCardService)
