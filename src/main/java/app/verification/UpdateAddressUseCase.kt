package app.verification

/**
 * Holds the gateway through which an address update is sent.
 */
class UpdateAddressUseCase(val gateway: AddressUpdateGatewayHolder)
