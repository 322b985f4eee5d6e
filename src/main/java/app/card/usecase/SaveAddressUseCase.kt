package app.card.usecase

import app.data.storage.CardAddressService

/**
 * Holds the card address service that the card address screens save the delivery address through.
 */
class SaveAddressUseCase(val service: CardAddressService)
