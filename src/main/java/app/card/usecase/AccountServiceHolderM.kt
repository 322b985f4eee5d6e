package app.card.usecase

import app.data.storage.CardAddressService

/**
 * Holds the card address service, exposed read-only through the public repository property.
 */
class AccountServiceHolderM(val repository: CardAddressService)
