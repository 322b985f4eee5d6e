/*
 * Keeps one PhysicalCardService in a public read-only property, with no logic.
 */
package app.card.usecase

import app.data.storage.PhysicalCardService

class CardRepositoryHolder(val repository: PhysicalCardService)
