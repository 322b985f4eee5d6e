package app.verification

/**
 * Gateway through which an address update is sent; it holds no state.
 */
class AddressUpdateGatewayHolder
