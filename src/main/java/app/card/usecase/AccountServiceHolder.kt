/*
 * Holds one CardAddressService in a public read-only property, with no behaviour.
 */
package app.card.usecase

import app.data.storage.CardAddressService

class AccountServiceHolder(val service: CardAddressService)
