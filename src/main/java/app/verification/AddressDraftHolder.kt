package app.verification

/**
 * Holds the address search gateway that the address draft is filled from.
 */
class AddressDraftHolder(val searchGateway: AddressSearchGateway)
