/*
 * Keeps a PhysicalCardService in a private property and declares no methods.
 */
package app.card.usecase

import app.data.storage.PhysicalCardService

class UpdateCardPassword(private val repository: PhysicalCardService)
